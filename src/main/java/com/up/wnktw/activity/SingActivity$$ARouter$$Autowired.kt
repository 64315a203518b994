/*
 * Copies launch-intent extras into a SingActivity's fields when ARouter injects it: the parcelable
 * bean is read directly, while both Int extras keep the field's current value when absent.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.data.app.MattingExtendBean

// ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired"
class `SingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Casting throws if the target is not a SingActivity.
    val substitute = target as SingActivity
    substitute.mattingExtendBean = substitute.intent.getParcelableExtra<MattingExtendBean>("mattingExtendBean")
    substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
    substitute.subValue = substitute.intent.getIntExtra("subValue", substitute.subValue)
  }
}
