/*
 * Holds an image plus up to three nullable extra URLs and an order.
 */
package com.data.app

data class ImageSubsidiaryBean(
    val cover: String,
    val id: Int,
    val name: String,
    val sub_url1: String?,
    val sub_url2: String?,
    val sub_url3: String?,
    val order: Int,
    val url: String
)
