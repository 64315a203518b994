/*
 * Receives the Alipay H5 payment result, flags the host activity and runs its findOrder, then
 * loads any return URL into the WebView on the UI thread.
 */
package com.brivotra.act

import android.text.TextUtils
import android.webkit.WebView
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel

/**
 * 拦截支付宝支付结果回调
 */
internal class PayResultCallback(private val activity: WebViewActivity,private val view: WebView?) : H5PayCallback {

    override fun onPayResult(rdata: H5PayResultModel) {
        val url = rdata.returnUrl
        activity.isQuery = true
        activity.findOrder()
        if (!TextUtils.isEmpty(url)) {
            activity.runOnUiThread { view!!.loadUrl(url) }
        }
    }

}
