package com.brivotra.job

import android.content.Context
import com.brivotra.biz.UserBiz
import com.up.util.KVUtils

/**
 * The buy-VIP prompt after start: once per launch (the launcher sets BUY_VIP_HOME_TIP), for a user who
 * is not VIP.
 */
class BuyVipJob(override val priority: Int) : SingleJob {
    override var status: Int = STATUS_PENDING_START

    override fun handle(): Boolean {
        if (!KVUtils.get().getBoolean("BUY_VIP_HOME_TIP", false) || UserBiz.isVip()) {
            return false
        }
        // The flag is cleared before the prompt shows, so a second check in the same launch
        // returns false.
        KVUtils.get().put("BUY_VIP_HOME_TIP", false)
        return true
    }

    override fun launch(context: Context, callback: (Boolean) -> Unit) = callback(true)
}
