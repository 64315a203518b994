/*
 * Carries one integer flag, is_can_use, declared with no annotation.
 */
package com.data.app

class CanUseBean(
    val is_can_use: Int
)
