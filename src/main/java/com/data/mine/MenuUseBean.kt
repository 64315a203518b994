/*
 * Immutable record that Gson fills from JSON, mapping snake_case keys such as product_num and
 * created_at onto camelCase properties.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

data class MenuUseBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("product_num")
    val productNum: String,
    @SerializedName("menu_name")
    val menuName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("link_url")
    val linkUrl: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
