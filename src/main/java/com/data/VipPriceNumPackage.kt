/*
 * Describes one VIP price package parsed from JSON, with Gson's SerializedName mapping snake_case
 * keys such as original_price and coupon_price onto camelCase properties.
 */
package com.data

import com.google.gson.annotations.SerializedName

/**
 * All price fields stay the strings as sent, so parse them before comparing or adding them;
 * isDefault and isHot are integer flags, not booleans.
 */
data class VipPriceNumPackage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("product_num")
    val productNum: String,
    @SerializedName("c_name")
    val cName: String,
    @SerializedName("cid")
    val cid: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pingyin")
    val pingyin: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("coupon_price")
    val couponPrice: String,
    @SerializedName("corner_script")
    val cornerScript: String,
    @SerializedName("price_unit")
    val priceUnit: String,
    @SerializedName("dis_price")
    val disPrice: String,
    @SerializedName("is_default")
    val isDefault: Int,
    @SerializedName("is_hot")
    val isHot: Int,
    @SerializedName("c_hot")
    val cHot: String,
    @SerializedName("show_price")
    val showPrice: String
)
