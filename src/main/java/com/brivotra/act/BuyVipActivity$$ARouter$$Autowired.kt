/*
 * Copies routing extras into a BuyVipActivity when ARouter injects it. inject casts the target,
 * looks up the SerializationService, then reads the isBackPop, pageType and subValue intent extras
 * into the matching @JvmField fields. A missing extra leaves that field's current value in place.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BuyVipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        val substitute = target as BuyVipActivity
        substitute.isBackPop  = substitute.intent.getBooleanExtra("isBackPop",substitute.isBackPop)
        substitute.pageType  = substitute.intent.getIntExtra("pageType",substitute.pageType)
        substitute.subValue  = substitute.intent.getIntExtra("subValue",substitute.subValue)

    }
}
