/*
 * Gson maps a response envelope into this: a status code, a message and an untyped data payload.
 */
package com.jalravia.bean

import com.google.gson.annotations.SerializedName

data class ResPonseBean(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Any
)
