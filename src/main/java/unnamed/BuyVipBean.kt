/*
 * Models a purchase reply that Gson builds from the JSON keys named in each SerializedName,
 * pairing order details with a nested PayUrl of string payment parameters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BuyVipBean(
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("pay_url")
    val payUrl: PayUrl,
    @SerializedName("pay_type")
    val payType: Int,
    @SerializedName("order_price")
    val orderPrice: Int,
    @SerializedName("vip_name")
    val vipName: String,
    @SerializedName("referer")
    val referer: String,
    @SerializedName("pay_form")
    val payForm: String
) {
    /**
     * The JSON key package is mapped onto packageX through SerializedName, since Gson reads the
     * annotation rather than the Kotlin property name.
     */
    data class PayUrl(
        @SerializedName("appid")
        val appid: String,
        @SerializedName("partnerid")
        val partnerid: String,
        @SerializedName("prepayid")
        val prepayid: String,
        @SerializedName("timestamp")
        val timestamp: String,
        @SerializedName("noncestr")
        val noncestr: String,
        @SerializedName("package")
        val packageX: String,
        @SerializedName("sign")
        val sign: String
    )
}
