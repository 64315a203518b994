package com.evsarix.flow

import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import com.evsarix.error.ERROR
import com.google.gson.JsonParseException
import com.up.constant.EventBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/** Any failure of a request as an ApiException; a lost token is also posted as EventBean type 3. */
fun Throwable.toApiException(): ApiException {
    val e = when (this) {
        is ApiException -> this
        is IOException -> ApiException(ERROR.NETWORK.code, ERROR.NETWORK.msg)
        is JsonParseException -> ApiException(ERROR.PARSE.code, ERROR.PARSE.msg)
        else -> ApiException(ERROR.UNKNOWN.code, message ?: ERROR.UNKNOWN.msg)
    }
    // This check comes after the mapping, so a 1001 answer posts the event whichever request it
    // came from.
    if (e.errCode == ERROR.LOSEEFFICACY.code) {
        EventBus.getDefault().post(EventBean(3, e))
    }
    return e
}

/**
 * Runs the request off the main thread and hands its data to onSuccess, or its failure to onError.
 */
suspend fun <T> requestFlow(
    onError: ((ApiException) -> Unit)? = null,
    reqCall: suspend () -> BaseResponse<T>,
    onSuccess: (T?) -> Unit
) {
    flow {
        val response = reqCall()
        // A non-200 answer becomes a failure, and a missing message becomes an empty string.
        if (!response.isSuccess) throw ApiException(response.code, response.message ?: "")
        emit(response.data)
    }.flowOn(Dispatchers.IO)
        .catch {
            // catch sits after flowOn, so onError runs in the collector's context rather than on
            // IO.
            val e = it.toApiException()
            // With no onError the failure is swallowed, and onSuccess is not called.
            onError?.invoke(e)
        }
        .collect { onSuccess(it) }
}

suspend fun <T> requestFlow(block: suspend () -> BaseResponse<T>, onSuccess: (T?) -> Unit) =
    requestFlow(null, block, onSuccess)

/** requestFlow on the main scope, for callers that are no coroutine; finally runs after either end. */
fun <T> launchFlow(
    onError: ((ApiException) -> Unit)?,
    request: suspend () -> BaseResponse<T>,
    success: (T?) -> Unit,
    finally: () -> Unit = {}
): Job = MainScope().launch {
    try {
        requestFlow(onError, request, success)
    } finally {
        finally()
    }
}
