/*
 * Runs phone and WeChat logins and code requests through launchFlow, passing a failure callback, a
 * request block and a success callback. On a successful login, the returned user is saved through
 * UserBiz and published to user, then loginStatus becomes 0. On failure, loginStatus takes the
 * error's errCode.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callenor.extension.toast
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import unnamed.User

/**
 * 登录相关VM
 *
 */
class LoginViewModel : MineViewModel() {

    //登录状态动态变化，-1 无操作，0 登录成功  其他 登录失败
    val loginStatus = MutableLiveData(-1)

    // 手机号登录
    fun phoneLogin(phone: String, code: String) {
        launchFlow({
            loginStatus.value = it?.errCode
        }, {
            ApiFactory.mine.phoneLogin(2, phone, code)
        }, {
            it?.apply {
                // Read before save, because saving replaces the stored user needed for the VIP
                // check.
                val oldInfo = UserBiz.getUser()
                UserBiz.save(it)
                user.value = it
                // The transfer runs only if a previous user existed, was not loginType 1 and had a
                // vipLevel of at least 1. For example, loginType 3 with vipLevel 2 transfers.
                if (oldInfo != null && oldInfo.loginType != 1 && oldInfo.vipLevel > 0) {
                    userVipTransfer(oldInfo)
                }
                "登录成功".toast()
                loginStatus.value = 0
            }
        })
    }


    // 微信登录
    fun wxLogin(thirdCode: String) {
        launchFlow({
            loginStatus.value = it?.errCode
        }, {
            ApiFactory.mine.wxLogin(3, thirdCode)
        }, {
            // Unlike phoneLogin, this path never checks the previous user for a VIP transfer.
            it?.apply {
                UserBiz.save(it)
                user.value = it
                "登录成功".toast()
                loginStatus.value = 0
            }
        })
    }


    // 发送验证码
    fun sendCode(phone: String) {
        launchFlow(block = {
            ApiFactory.mine.sendCode(2, phone)
        }, success = {
            "发送成功".toast()
        })
    }

}
