/*
 * Declares one tracking call: write posts a raw RequestBody to the host-root path /api/v1/write
 * under a three-minute SpecificTimeout.
 */
package com.evsarix.api

import com.evsarix.BaseResponse
import com.evsarix.SpecificTimeout

import java.util.concurrent.TimeUnit

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface TRACKER {
    @SpecificTimeout(3, TimeUnit.MINUTES)
    @POST("/api/v1/write")
    suspend fun write(@Body body: RequestBody): BaseResponse<Any>

}
