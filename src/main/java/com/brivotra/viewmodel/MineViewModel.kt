/*
 * Keeps the current user in LiveData and in step with UserBiz. login and refresh fall back to
 * temporaryLogin when there is no stored user, no login or a blank token, and otherwise fetch the
 * profile through getMe. Each non-null user response is saved to UserBiz before it is published to
 * user, so stored and observed state agree. Email binding, unbinding and VIP transfer call refresh
 * after a non-null response, while logout and logoff clear stored state and then start a new
 * temporary login.
 */
package com.brivotra.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.data.mine.MenuUseBean
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.up.util.TelephoneUtil
import unnamed.User

open class MineViewModel : BaseViewModel() {

    val user = MutableLiveData<User>()

    /**
     * This checks only for a stored user, and refresh checks the login state and token again, so a
     * stored user with a blank token still ends in temporaryLogin.
     */
    fun login() {
        if (UserBiz.getUser() != null) {
            refresh()
        } else {
            temporaryLogin()
        }
    }

    /**
     * A null response leaves both UserBiz and user unchanged.
     */
    open fun temporaryLogin() {
        launchFlow({ ApiFactory.mine.temporaryLogin("0036") }) {
            if (null != it) {
                UserBiz.save(it)
                user.value = it
            }
        }
    }

    fun userVipTransfer(oldUser:User) {
        // Sends the old user's id together with this device's Android ID, and on a non-null result
        // refresh loads the updated profile.
        launchFlow({ ApiFactory.mine.userVipTransfer(TelephoneUtil.getAndroidId(),"0036",oldUser.id,1) }) {
            if (it != null) {
                refresh()
            }
        }
    }

    open fun refresh() {
        if (!UserBiz.isLogin()) {
            temporaryLogin()
        } else if (UserBiz.token.isBlank()) {
            temporaryLogin()
        } else {
            launchFlow({
                ApiFactory.mine.getMe("0036")
            }
            ) {
                if (null != it) {
                    UserBiz.save(it)
                    user.value = it
                }
            }
        }
    }

    open fun bindEmail(email: String) {
        launchFlow({ ApiFactory.mine.bindEmail(email) }) {
            if (it != null) {
                toast("绑定成功")
                refresh()
            }
        }
    }

    open fun unbindEmail() {
        launchFlow({ ApiFactory.mine.unbindEmail() }) {
            if (it != null) {
                toast("解绑成功")
                refresh()
            }
        }
    }

    open fun logout() {
        // Cleanup and the new temporary login sit in the block passed as finally, not in the empty
        // success block.
        launchFlow(null, { ApiFactory.mine.logout() }, {}, finally = {
            UserBiz.clean()
            temporaryLogin()
        })
    }

    open fun logoff() {
        launchFlow(null, { ApiFactory.mine.logoff() }, {}, finally = {
            UserBiz.clean()
            temporaryLogin()
        })
    }

    val menuUseList = MutableLiveData<List<MenuUseBean>>()

    open fun getMenuUseList() {
        launchFlow({ ApiFactory.mine.menuUse() }) {
            // A null or empty list keeps the previous value instead of clearing it.
            if (!it.isNullOrEmpty())
                menuUseList.value = it
        }
    }

    /**
     * Reports a conversion (0 start, 1 login, 2 paid) to the ad platform. The ad SDK here is a plain
     * stand-in, so the report is only logged.
     */
    fun backhaul(type: Int) {
        Log.d("MineViewModel", "backhaul $type")
    }
}
