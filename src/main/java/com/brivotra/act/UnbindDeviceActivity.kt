/*
 * Shows the signed-in user's id, phone and device model, and on submit asks the server to unbind
 * this device by its OAID. A successful call swaps the form for a result panel and starts a
 * countdown. refreshfinishTime shows the seconds left and reposts finishTimeRunnable once a
 * second. The runnable decrements the finishTime field and calls back in, and the activity
 * finishes when the count reaches 0.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.view.View
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.up.mine.databinding.ActUnbindDeviceBinding
import com.up.util.PageHelper
import com.up.util.TelephoneUtil

@Route(path = "/mine/UnbindDeviceActivity")
class UnbindDeviceActivity :
    BaseMVVMActivity<BaseViewModel, ActUnbindDeviceBinding>() {
    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/UnbindDeviceActivity")
        }
    }

    override fun getViewBinding(): ActUnbindDeviceBinding {
        return ActUnbindDeviceBinding.inflate(layoutInflater)
    }

    /**
     * The result panel starts hidden and the form visible; the success callback swaps the two.
     */
    override fun doInit() {
        binding.idUnbindDevInfo.hide()
        binding.idUnbindDevLl.show()
        binding.idUserId.text = "${UserBiz.userId}"
        binding.idUserPhone.text = UserBiz.phone
        binding.idUserDevice.text = Build.MODEL
    }

    override fun doListener() {
        binding.idUnbindSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                KeyboardUtils.hideSoftInput(this@UnbindDeviceActivity)
                vm?.launchFlow<Any>(block = {
                    ApiFactory.getMine().unbindDevice(TelephoneUtil.getOaid())
                }, success = {
                    toast("解绑成功")
                    binding.idUnbindDevInfo.show()
                    binding.idUnbindDevLl.hide()
                    refreshfinishTime(3)
                })
            }
        })
    }

    /**
     * Only finishTimeRunnable changes this countdown state. Starting from 3, the screen shows 3, 2
     * and 1, and the activity closes when the value reaches 0.
     */
    private var finishTime = 3
    private val finishTimeRunnable = Runnable {
        refreshfinishTime(--finishTime)
    }

    /**
     * The parameter shadows the field, so calling this never changes finishTime; the runnable
     * passes in the decremented field.
     */
    public fun refreshfinishTime(finishTime: Int) {
        if (finishTime == 0) {
            removeCallbacks(finishTimeRunnable)
            KeyboardUtils.hideSoftInput(this@UnbindDeviceActivity)
            finish()
        } else {
            binding.idUnbindDevTime.text = "${finishTime}秒后窗口关闭…"
            postDelayed(finishTimeRunnable, 1000)
        }
    }

    /**
     * Removes a pending countdown tick so it cannot update views or call finish after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeCallbacks(finishTimeRunnable)
    }
}
