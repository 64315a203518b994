/*
 * Function-level annotation that carries a duration and its TimeUnit, as used on API methods.
 */
package com.evsarix

import java.util.concurrent.TimeUnit

import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
annotation class SpecificTimeout(
    val duration: Int,
    val unit: TimeUnit
)
