/*
 * Immutable record that Gson fills from JSON, with the link_url key read into linkUrl.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

data class BannerBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("link_url")
    val linkUrl: String
)
