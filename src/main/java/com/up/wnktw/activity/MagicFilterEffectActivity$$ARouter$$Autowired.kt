/*
 * Fills a MagicFilterEffectActivity's public fields from the extras of the intent that started it,
 * keeping a field's current value when its extra is absent.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.data.app.MattingExtendBean

class `MagicFilterEffectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MagicFilterEffectActivity
        // A missing extras bundle leaves urlPath unchanged, and the getString default keeps it
        // when only the key is missing.
        substitute.urlPath = (if (null == substitute.intent.extras) substitute.urlPath else substitute.intent.extras!!.getString("urlPath", substitute.urlPath))
        // The parcelable has no fallback, so it becomes null when the extra is missing.
        substitute.mattingExtendBean = substitute.intent.getParcelableExtra<MattingExtendBean>("mattingExtendBean")
        substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
        substitute.subValue = substitute.intent.getIntExtra("subValue", substitute.subValue)
    }
}
