/*
 * Builds a self-help menu of four rows that are shown or hidden according to a service list
 * fetched when the screen starts. doInit runs ApiFactory.mine.getServiceList() through the view
 * model's launchFlow, and each entry in the result carries an isShow flag and a display name for
 * one row. doListener sets the tap handlers separately from the fetch.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.toast
import com.data.SelfHelpBean
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import com.up.mine.databinding.ActSelfHelpBinding
import com.up.util.PageHelper

/**
 * Describe: 自助服务
 */
@Route(path = "/mine/SelfHelpActivity")
class SelfHelpActivity : BaseMVVMActivity<BaseViewModel, ActSelfHelpBinding>() {
    override fun getViewBinding() = ActSelfHelpBinding.inflate(layoutInflater)

    override fun doInit() {
        // vm is nullable, so with no view model the request is skipped and the rows keep their
        // layout state. A failed request closes the screen.
        vm?.launchFlow(
            onError = { this.finish() },
            block = { ApiFactory.mine.getServiceList() },
            success = { result ->
                result?.run {
                    // Each of the four blocks applies the same rule: a missing entry, or an isShow
                    // other than 1 (for example 0), hides the row. isShow == 1 shows the row and
                    // uses the server-supplied name as its left text.
                    refundApplication?.run {
                        if (isShow == 1) {
                            binding.idMineRefund.show()
                            binding.idMineRefund.setLeftText(name)
                        } else {
                            binding.idMineRefund.hide()
                        }
                    } ?: binding.idMineRefund.hide()
                    oneClickSolution?.run {
                        if (isShow == 1) {
                            binding.idMineClickTermination.show()
                            binding.idMineClickTermination.setLeftText(name)
                        } else {
                            binding.idMineClickTermination.hide()
                        }
                    } ?: binding.idMineClickTermination.hide()
                    deviceUnbind?.run {
                        if (isShow == 1) {
                            binding.idMineUnbindDevice.show()
                            binding.idMineUnbindDevice.setLeftText(name)
                        } else {
                            binding.idMineUnbindDevice.hide()
                        }
                    } ?: binding.idMineUnbindDevice.hide()
                    invoiceIssuance?.run {
                        if (isShow == 1) {
                            binding.idMineInvoicing.show()
                            binding.idMineInvoicing.setLeftText(name)
                        } else {
                            binding.idMineInvoicing.hide()
                        }
                    } ?: binding.idMineInvoicing.hide()
                }
            })
    }

    override fun doListener() {
        binding.idMineRefund.setOnClickListener {
            RefundActivity.startActivity()
        }
        binding.idMineClickTermination.setOnClickListener {

        }
        binding.idMineUnbindDevice.setOnClickListener {
            // The unbind screen opens only when loginType is 1, and any other value shows a toast
            // asking the user to log in by phone number first.
            if (UserBiz.loginType == 1) {
                UnbindDeviceActivity.startActivity()
            } else {
                "请先手机号登录".toast()
            }
        }
        binding.idMineInvoicing.setOnClickListener {

        }
    }

    companion object {
        fun startActivity() {
            // This must equal the @Route path above.
            PageHelper.showActivity("/mine/SelfHelpActivity")
        }
    }
}
