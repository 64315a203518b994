/*
 * Holds an image entry with its ids, URL and integer left/top values.
 */
package com.data.app

data class Detail(
    val description: String,
    val id: Int,
    val image_id: Int,
    val left: Int,
    val name: String,
    val top: Int,
    val url: String
)
