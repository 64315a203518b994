package com.up.wnktw.utils

import android.app.Activity
import android.util.Log

/**
 * The interstitial ad of a screen. The ad SDK here is a stand-in that loads no ad, so show() only logs that
 * no ad is shown.
 */
class InterstitialManage(private val activity: Activity?) {

    fun show() {
        val codeId = AdConfigManager.getGromore()?.interstitialAId
        // Returns quietly when the screen is gone, ads are off, no interstitial id is set, or init
        // did not succeed.
        if (activity == null || !AdConfigManager.showAd() || codeId.isNullOrEmpty() || !TTAdManagerHolder.initSuccess) {
            return
        }
        Log.d("InterstitialManage", "no interstitial ad for $codeId: the ad SDK is a stand-in")
    }

    fun onDestroy() {}
}
