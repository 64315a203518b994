package com.data.app

/**
 * Pairs an integer status with a video URL that may be null.
 */
data class RequestVideoBean(
    val status: Int,
    val videoUrl: String?
)
