package com.data.mine

/**
 * A question of the customer-service FAQ; isShow is whether its answer is open.
 */
data class CommonQuestionBean(
    val question: String?,
    val answer: String?,
    var isShow: Boolean = false
)
