package com.data.app

/**
 * Holds an id, two URL strings and an untyped name. url is nullable, and isSel starts false.
 */
data class MairBean(
    val id: Int,
    val min_url: String,
    val name: Any,
    val url: String?,
    var isSel: Boolean = false
)
