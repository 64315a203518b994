/*
 * Copies the url, title, referer and orderNo extras from a WebViewActivity's launch intent into
 * its fields when ARouter injects it, leaving each field unchanged when the extra is absent.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target other than WebViewActivity, including null.
        val substitute = target as WebViewActivity
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.referer = substitute.intent.extras?.getString("referer", substitute.referer) ?: substitute.referer
        substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
    }
}
