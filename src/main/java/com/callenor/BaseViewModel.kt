package com.callenor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import com.evsarix.flow.requestFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's ViewModels: runs server requests on the ViewModel's scope.
 */
open class BaseViewModel : ViewModel() {

    /** block's data goes to success; a failure goes to onError. */
    fun <T> launchFlow(block: suspend () -> BaseResponse<T>, success: (T?) -> Unit): Job =
        launchFlow(null, block, success)

    /**
     * A null onError drops the failure silently, and success is not called either.
     */
    fun <T> launchFlow(
        onError: ((ApiException) -> Unit)?,
        block: suspend () -> BaseResponse<T>,
        success: (T?) -> Unit
    ): Job = launchFlow(onError, block, success) {}

    /** As above; finally runs after either end. */
    fun <T> launchFlow(
        onError: ((ApiException) -> Unit)?,
        block: suspend () -> BaseResponse<T>,
        success: (T?) -> Unit,
        finally: (() -> Unit)?
    ): Job = viewModelScope.launch {
        // The request is cancelled together with the ViewModel's scope; finally still runs on
        // cancellation.
        try {
            requestFlow(onError, block, success)
        } finally {
            finally?.invoke()
        }
    }
}
