/*
 * Holds at most one idle WebView: getWebView hands it out, or builds a new one, pointed at the
 * caller's context, and recycle detaches it, blanks it and parks it on the application context.
 */
package com.callenor.manage

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Keeps one WebView for reuse between web pages.
 */
class WebViewPool private constructor() {
    private var idle: WebView? = null

    companion object {
        private val pool by lazy { WebViewPool() }

        @JvmStatic
        fun getInstance() = pool
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun getWebView(context: Context): WebView {
        // The MutableContextWrapper lets a reused view move to the new caller's context; a fresh
        // view is built around one so recycle can swap it back.
        val webView = idle?.also { (it.context as MutableContextWrapper).baseContext = context }
            ?: WebView(MutableContextWrapper(context))
        // Clearing idle means two callers never get the same view.
        idle = null
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        return webView
    }

    fun recycle(webView: WebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        (webView.context as MutableContextWrapper).baseContext = webView.context.applicationContext
        idle = webView
    }
}
