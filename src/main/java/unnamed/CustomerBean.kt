/*
 * Maps one JSON object with app_id, app_secret, product_num, switch and customer_url onto typed
 * properties through Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CustomerBean(
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("app_secret")
    val appSecret: String,
    @SerializedName("product_num")
    val productNum: String,
    @SerializedName("switch")
    val switch: Int,
    @SerializedName("customer_url")
    val customerUrl: String
)
