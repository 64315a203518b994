/*
 * Wraps an order lookup reply, whose user and order objects Gson deserializes into nested types
 * through their SerializedName keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FindOrderBean(
    @SerializedName("user")
    val user: User,
    @SerializedName("order")
    val order: Order
) {
    /**
     * Unlike BuyVipBean, orderPrice and payType are declared String here while vipLevel stays Int,
     * so moving values between the two classes needs conversion.
     */
    data class Order(
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("order_no")
        val orderNo: String,
        @SerializedName("order_price")
        val orderPrice: String,
        @SerializedName("pay_time")
        val payTime: String,
        @SerializedName("vip_level")
        val vipLevel: Int,
        @SerializedName("vip_name")
        val vipName: String,
        @SerializedName("vip_start")
        val vipStart: String,
        @SerializedName("vip_end")
        val vipEnd: String,
        @SerializedName("pay_type")
        val payType: String
    )
}
