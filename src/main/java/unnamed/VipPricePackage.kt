/*
 * Describes a VIP price package as decoded from JSON by Gson: the outer class holds plan details
 * plus lists of payment links and price options, and the two nested classes model the elements of
 * those lists. Each property reads the JSON key named in its @SerializedName, so a Kotlin property
 * can be renamed freely, but the annotation string must keep matching the payload key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every constructor property, and they compare
 * both lists element by element.
 */
data class VipPricePackage(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("device_type")
    val deviceType: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("pay_url")
    val payUrl: List<PayUrl>,
    @SerializedName("plan_name")
    val planName: String,
    @SerializedName("price_config")
    val priceConfig: List<PriceConfig>,
    @SerializedName("version")
    val version: String
) {
    /**
     * One element of payUrl, holding two links as plain strings without any parsing or checks.
     */
    data class PayUrl(
        @SerializedName("h5_pay_url")
        val h5PayUrl: String,
        @SerializedName("h5_pay_url_issue")
        val h5PayUrlIssue: String
    )

    /**
     * Prices, slogans and durations are kept as strings, and flags such as isDefault and isHot are
     * kept as Ints, so callers must convert or compare these values themselves.
     */
    data class PriceConfig(
        @SerializedName("average_price")
        val averagePrice: String,
        @SerializedName("c_hot")
        val cHot: String,
        @SerializedName("c_text")
        val cText: String,
        @SerializedName("meal_code")
        val mealCode: String,
        @SerializedName("coupon_c_text")
        val couponCText: String,
        @SerializedName("coupon_price")
        val couponPrice: String,
        @SerializedName("coupon_price_slogan")
        val couponPriceSlogan: String,
        @SerializedName("coupon_text")
        val couponText: String,
        @SerializedName("dis_price")
        val disPrice: String,
        @SerializedName("is_default")
        val isDefault: Int,
        @SerializedName("is_hot")
        val isHot: Int,
        @SerializedName("level")
        val level: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("original_price")
        val originalPrice: String,
        @SerializedName("original_price_status")
        val originalPriceStatus: Int,
        @SerializedName("pingyin")
        val pingyin: String,
        @SerializedName("price")
        val price: String,
        @SerializedName("price_slogan")
        val priceSlogan: String,
        @SerializedName("price_unit")
        val priceUnit: String,
        @SerializedName("time")
        val time: String,
        @SerializedName("time_unit")
        val timeUnit: String,
        @SerializedName("unit")
        val unit: String,
        @SerializedName("agree_content")
        val agreeContent: String,
        @SerializedName("payment_methods")
        val paymentMethods: Int,
        @SerializedName("is_with")
        val isWith: Int
    )
}
