/*
 * Copies launch extras from the intent of an AiRepairActivity into its fields when the router
 * injects it, so the injection must run before those fields are read.
 */
package com.up.wnktw.activity

import android.net.Uri
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiRepairActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AiRepairActivity
        substitute.resultUri =
            substitute.intent.getParcelableExtra<Uri>("resultUri")
        // Each int read falls back to the field's current value, so a missing extra leaves
        // fromType at 1 and pageType and subValue at 0.
        substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)

        substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
        substitute.subValue = substitute.intent.getIntExtra("subValue", substitute.subValue)

    }
}
