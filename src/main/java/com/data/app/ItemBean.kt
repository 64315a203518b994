/*
 * Gson maps each field from the JSON key in its SerializedName. isSel has no annotation, is
 * mutable and defaults to false when built from Kotlin.
 */
package com.data.app

import com.google.gson.annotations.SerializedName

data class ItemBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("product_num")
    val productNum: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("age")
    val age: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("need_vip")
    val needVip: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    var isSel:Boolean=false
)
