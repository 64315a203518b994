/*
 * Copies route extras into a TransgenderActivity. inject casts the target and reads pageType,
 * subValue and urlPath from its intent. When an extra is absent, each field keeps the value it
 * already holds.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills the activity's extras.
class `TransgenderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TransgenderActivity
        substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
        substitute.subValue = substitute.intent.getIntExtra("subValue", substitute.subValue)
        // getString is reached only through a non-null extras bundle, so urlPath keeps its current
        // value whenever the intent carries no extras.
        substitute.urlPath = if (substitute.intent.extras == null) substitute.urlPath else substitute.intent.extras!!.getString("urlPath", substitute.urlPath)
    }
}
