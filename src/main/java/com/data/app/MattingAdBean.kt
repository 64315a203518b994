/*
 * Immutable record whose five fields Gson maps from the JSON keys id, name, description, detail
 * and url.
 */
package com.data.app

import com.google.gson.annotations.SerializedName

data class MattingAdBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("url")
    val url: String
)
