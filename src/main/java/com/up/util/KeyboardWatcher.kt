/*
 * Reports keyboard changes once setListener starts listening to every global layout of the
 * activity's content view. Each pass measures how far above the root view's bottom the window's
 * visible frame ends. The opened flag makes each open or close reported once, however many layouts
 * repeat the same state.
 */
package com.up.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens (with its height) or closes, from the window's visible frame.
 */
class KeyboardWatcher private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private val contentView: View = activity.findViewById<View>(android.R.id.content)!!
    private var listener: SoftKeyboardStateListener? = null
    private var opened = false

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = KeyboardWatcher(activity)
    }

    fun setListener(listener: SoftKeyboardStateListener) {
        this.listener = listener
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        contentView.getWindowVisibleDisplayFrame(frame)
        // For a root 2400 px tall with the visible frame ending at 1400, this gives 1000, above
        // the 600 threshold, so an open is reported with 1000.
        val height = contentView.rootView.height - frame.bottom
        if (!opened && height > contentView.rootView.height / 4) {
            opened = true
            listener?.onSoftKeyboardOpened(height)
        } else if (opened && height <= contentView.rootView.height / 4) {
            opened = false
            listener?.onSoftKeyboardClosed()
        }
    }
}
