/*
 * Presents a refund form with transaction-number and merchant-number inputs, and ties its submit
 * button to them through InputTextManager. It opens through the router path it registers.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.up.mine.databinding.ActRefundBinding
import com.up.util.InputTextManager
import com.up.util.PageHelper

@Route(path = "/mine/RefundActivity")
class RefundActivity : BaseMVVMActivity<BaseViewModel, ActRefundBinding>() {
    override fun getViewBinding() = ActRefundBinding.inflate(layoutInflater)

    override fun doInit() {
        // Registers both inputs against the submit view named by setMain, and build() closes the
        // chain.
        InputTextManager.with(this)
            .addView(binding.idRefundTransactionNumber)
            .addView(binding.idRefundMerchantNumber)
            .setMain(binding.idRefundSubmit)
            .build()
    }

    override fun doListener() {

    }

    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/RefundActivity")
        }
    }
}
