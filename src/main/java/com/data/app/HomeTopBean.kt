/*
 * Maps a home top entry from JSON; the unannotated cover uses its field name as key and is an Int.
 */
package com.data.app

import com.google.gson.annotations.SerializedName

data class HomeTopBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    val cover: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("order")
    val order: Int
)
