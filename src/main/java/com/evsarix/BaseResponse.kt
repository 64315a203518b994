package com.evsarix

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every answer of the app's server; code 200 is success.
 */
data class BaseResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
) {
    /**
     * Any other code, including 1001 for a lost token, counts as a failure.
     */
    val isSuccess: Boolean
        get() = code == 200
}
