/*
 * ARouter interceptor that checks navigation to destinations marked with RouteLoginAnnotation.
 * Routes with no top activity or no annotation pass through. Otherwise the checks below run in a
 * fixed order. The first one that matches either opens the login page or posts an EventBus event,
 * and then interrupts the route.
 */
package com.brivotra.manage

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.ActivityUtils
import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.UserBiz
import com.up.constant.EventBean
import com.up.util.PageHelper
import org.greenrobot.eventbus.EventBus

@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val activity = ActivityUtils.getTopActivity()
        // With no top activity, every check below is skipped and the route passes through.
        if (activity == null) {
            callback.onContinue(postcard)
            return
        }
        val annotation = postcard.destination.getAnnotation(RouteLoginAnnotation::class.java)
        if (annotation == null) {
            callback.onContinue(postcard)
        } else {
            // The phone-login check applies only when the annotation's value is true. The
            // ConfigBiz flags after it apply to any annotated route, so a route with value false
            // still stops when dayLoginForce is set.
            if (annotation.value && !UserBiz.isPhoneLogin()) {
                PageHelper.showLoginActivity()
                callback.onInterrupt(null)
            } else if (ConfigBiz.dayLoginForce) {
                PageHelper.showLoginActivity()
                callback.onInterrupt(null)
            } else if (ConfigBiz.isToLogin) {
                PageHelper.showLoginActivity()
                callback.onInterrupt(null)
            } else if (ConfigBiz.needBindEmailForce) {
                // These branches end the navigation while the event is handled.
                EventBus.getDefault().post(EventBean(1, 1))
                callback.onInterrupt(null)
            } else if (ConfigBiz.isToBindEmail) {
                EventBus.getDefault().post(EventBean(1, 2))
                callback.onInterrupt(null)
            } else {
                callback.onContinue(postcard)
            }
        }
    }

    override fun init(context: Context) {
    }
}
