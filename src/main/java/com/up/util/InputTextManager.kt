/*
 * Collects text views and one main view through chained calls. build then registers this watcher
 * on each text view and sets the main view's initial state, and after that every edit rechecks all
 * of them.
 */
package com.up.util

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * Enables the main view (a submit button) only while every added input holds text.
 */
class InputTextManager private constructor() : TextWatcher {
    private val views = mutableListOf<TextView>()
    private var main: View? = null

    companion object {
        @JvmStatic
        fun with(activity: Activity) = InputTextManager()
    }

    fun addView(view: TextView) = apply { views.add(view) }

    fun setMain(view: View) = apply { main = view }

    /**
     * Views added after build are not watched.
     */
    fun build() = apply {
        views.forEach { it.addTextChangedListener(this) }
        notifyChanged()
    }

    private fun notifyChanged() {
        // With no text views added, all() is true and main stays enabled.
        main?.isEnabled = views.all { it.text.isNotEmpty() }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = notifyChanged()
}
