/*
 * Holds the server configuration and decides whether to prompt the user to log in or bind an
 * email. The last config is restored from KVUtils storage when the object first loads, refreshed
 * by config(), and read by the prompt properties together with UserBiz state. isToLogin and
 * isToBindEmail store the current time when they return true, and return false while
 * DateUtils.isSameDay holds for that stored time.
 */
package com.brivotra.biz

import com.callenor.extension.gson
import com.callenor.extension.toJson
import com.google.gson.reflect.TypeToken
import com.evsarix.ApiFactory
import com.evsarix.ICallback
import com.evsarix.flow.launchFlow
import com.up.util.DateUtils
import com.up.util.KVUtils

import unnamed.Config

object ConfigBiz {
    
    private var mConfig: Config? = null
    private val config: Config?
        get() {
            return mConfig
        }
    
    /**
     * Runs on first access to ConfigBiz, so the cached config is available before any network
     * refresh; an empty or blank stored string leaves it null.
     */
    init {
        val json = KVUtils.get().getString("CONFIG_INFO", "")
        if (!json.isNullOrBlank()) {
            mConfig = gson(true).fromJson(
                json,
                object : TypeToken<Config>() {}.type
            )
        }
    }
    
    /**
     * On a non-null response, it caches the config and resets a prompt timestamp to 0 when the
     * matching setting equals 2, then calls onSuccess. A null response calls neither callback.
     */
    fun config(callback: ICallback<Config>? = null) {
        launchFlow({ it?.let { e -> callback?.onFailure(e) } }, {
            ApiFactory.getMine().config()
        }, {
            it?.let {
                save(it)
                if (getDayLogin() == 2) {//更新登录提醒缓存
                    KVUtils.get().putLong("USER_LOGIN_TIP", 0)
                }
                if (getNeedBindEmail() == 2) {//更新邮箱绑定提醒缓存
                    KVUtils.get().putLong("USER_EMAIL_TIP", 0)
                }
                callback?.onSuccess(it)
            }
        })
    }
    
    private fun save(config: Config?) {
        config?.let {
            mConfig = it
            KVUtils.get().putString("CONFIG_INFO", it.toJson())
        }
    }
    
    private fun getDayLogin(): Int {
        return config?.dayLogin ?: 0
    }
    
    /**
     * 是否需要去登录，配置为0不触发
     */
    val isToLogin: Boolean get() {
        if (getDayLogin() == 0) {//不触发
            return false
        }
        if (UserBiz.loginType == 1) {
            return false
        }
        if (DateUtils.isSameDay(
                KVUtils.get().getLong("USER_LOGIN_TIP", 0)
            )
        ) {//同一天不重复弹登录提醒
            return false
        }
        //满足条件触发弹框
        KVUtils.get().putLong("USER_LOGIN_TIP", System.currentTimeMillis())
        // Reading this property has a side effect: a true result has already stored the current
        // time under USER_LOGIN_TIP, so read it only when the prompt will actually be shown.
        return true
    }
    
    /**
     * 是否需要绑定邮箱，0不触发
     */
    private fun getNeedBindEmail(): Int {
        return config?.needBindEmail ?: 0
    }
    
    /**
     * 是否需要去绑定邮箱，配置为0不触发
     */
    val isToBindEmail: Boolean get() {
        if (getNeedBindEmail() == 0) {//不触发
            return false
        }
        if (UserBiz.loginType != 1) {
            return false
        }
        if (UserBiz.email != "未绑定") {//绑定了邮箱，不触发
            return false
        }
        if (DateUtils.isSameDay(
                KVUtils.get().getLong("USER_EMAIL_TIP", 0)
            )
        ) {//同一天不重复弹邮箱绑定提醒
            return false
        }
        //满足条件触发弹框
        KVUtils.get().putLong("USER_EMAIL_TIP", System.currentTimeMillis())
        return true
    }
    
    /**
     * 是否强制登录
     */
    val dayLoginForce: Boolean get() {
        // This is true only when the server sets dayLoginForce to 1 and the user is not
        // phone-logged-in. Unlike isToLogin, it stores nothing.
        return config?.dayLoginForce == 1 && !UserBiz.isPhoneLogin()
    }
    
    /**
     * 是否强制绑定邮箱
     */
    val needBindEmailForce: Boolean get() {
        return config?.needBindEmailForce == 1 && UserBiz.email == "未绑定" && UserBiz.isPhoneLogin()
    }
}
