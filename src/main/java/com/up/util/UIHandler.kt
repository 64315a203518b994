package com.up.util

import android.os.Handler
import android.os.Looper

/**
 * The main thread's handler.
 */
class UIHandler private constructor() : Handler(Looper.getMainLooper()) {

    /** Runs now when already on the main thread, else posts it there. */
    fun runOnUiThread(runnable: Runnable) {
        // Running inline puts it ahead of messages already queued on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else post(runnable)
    }

    companion object {
        private val instance by lazy { UIHandler() }

        @JvmStatic
        fun get(): UIHandler = instance
    }
}
