package com.callenor

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's plain activities: runs work on the window's message queue.
 */
open class BaseActivity : AppCompatActivity() {

    fun post(runnable: Runnable) {
        // Posting to the decor view runs the work on the main thread, and removeCallbacks below
        // can cancel it while it is still pending.
        window.decorView.post(runnable)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        window.decorView.postDelayed(runnable, delayMillis)
    }

    fun removeCallbacks(runnable: Runnable) {
        window.decorView.removeCallbacks(runnable)
    }
}
