package com.up.wnktw.utils

import android.content.Context
import com.evsarix.ICallback
import com.evsarix.error.ApiException

/**
 * Starts the ad SDK once ads are configured. The SDK here is a stand-in that has no init of its own
 * (stubs/com/bytedance), so init succeeds when the config names an ad platform account and fails otherwise.
 */
object TTAdManagerHolder {
    @JvmField
    var initSuccess = false

    fun init(context: Context, callback: ICallback<Any>) {
        val gromore = AdConfigManager.getGromore()
        if (AdConfigManager.showAd() && gromore != null) {
            initSuccess = true
            callback.onSuccess(gromore)
        } else {
            // Code -1 and this message tell the caller that ads are turned off or no config is
            // present.
            callback.onFailure(ApiException(-1, "ads are off"))
        }
    }
}
