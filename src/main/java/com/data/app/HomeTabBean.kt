/*
 * Maps a home tab from JSON; cover and title are nullable, so callers must handle their absence.
 */
package com.data.app

import com.google.gson.annotations.SerializedName

data class HomeTabBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("title")
    val title: String?
)
