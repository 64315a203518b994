/*
 * Starts screens through ARouter by route path. The navigation context is the activity
 * ActivityUtils reports on top, unless a caller passes one. showWebActivity reuses showActivity
 * with a fixed route, and the login route carries no extras.
 */
package com.up.util

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils

/**
 * Opens the app's screens by their route paths, from the screen on top.
 */
object PageHelper {

    @JvmStatic
    @JvmOverloads
    fun showActivity(path: String, bundle: Bundle? = null) {
        // @JvmOverloads also gives Java a one-argument form that passes no bundle.
        ARouter.getInstance().build(path).with(bundle).navigation(ActivityUtils.getTopActivity())
    }

    @JvmStatic
    fun showWebActivity(bundle: Bundle) = showActivity("/mine/WebViewActivity", bundle)

    @JvmStatic
    @JvmOverloads
    fun showLoginActivity(activity: Activity? = null) {
        ARouter.getInstance().build("/mine/LoginActivity").navigation(activity ?: ActivityUtils.getTopActivity())
    }

    @JvmStatic
    fun showBuyVipActivity(activity: Activity, bundle: Bundle) {
        ARouter.getInstance().build("/mine/BuyVipActivity").with(bundle).navigation(activity)
    }
}
