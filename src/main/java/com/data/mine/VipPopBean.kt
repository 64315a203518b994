/*
 * Immutable record that Gson fills from JSON: integer status and level values, two Double prices
 * and two strings, each bound to a snake_case key.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key leaves a non-null property null or zero.
 */
data class VipPopBean(
    @SerializedName("meal_code")
    val mealCode: String,
    @SerializedName("trigger_level")
    val triggerLevel: Int,
    @SerializedName("with_text")
    val withText: String,
    @SerializedName("with_pop_status")
    val withPopStatus: Int,
    @SerializedName("trial_det_status")
    val trialDetStatus: Int,
    @SerializedName("trial_det_price")
    val trialDetPrice: Double,
    @SerializedName("five_det_status")
    val fiveDetStatus: Int,
    @SerializedName("five_det_price")
    val fiveDetPrice: Double
)
