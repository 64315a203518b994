package com.brivotra.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BuyVipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        val copy = target as BuyVipActivity
        // Each field keeps its current value when the extra is absent, so defaults come from the
        // activity's initializers.
        copy.isBackPop  = copy.intent.getBooleanExtra("isBackPop",copy.isBackPop)
        copy.pageType  = copy.intent.getIntExtra("pageType",copy.pageType)
        copy.subValue  = copy.intent.getIntExtra("subValue",copy.subValue)

    }
}
