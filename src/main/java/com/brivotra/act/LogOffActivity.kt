/*
 * Puts account deletion behind a 30-second countdown and a confirmation dialog. doInit starts the
 * countdown, and finishTimeRunnable is reposted once a second. Each tick lowers finishTime and
 * redraws the confirm button's label until it reaches zero, when the button is restyled and
 * isOnClick is set. Only after that does a tap open the dialog whose confirm calls vm.logoff().
 * Any emission from the view model's user LiveData closes the page.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.callenor.extension.color
import com.callenor.extension.drawable
import com.callenor.extension.showPopup
import com.callenor.inter.OnDialogClickListener
import com.brivotra.dialog.SimpleTwoButtonDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.brivotra.viewmodel.MineViewModel
import com.up.mine.R
import com.up.mine.databinding.ActLogOffBinding
import com.up.util.PageHelper

@Route(path = "/mine/LogOffActivity")
@RouteLoginAnnotation(false)
class LogOffActivity : BaseMVVMActivity<MineViewModel, ActLogOffBinding>() {

    /**
     * Stays false until the countdown ends, so taps on the confirm button before then are ignored.
     */
    private var isOnClick = false
    private var finishTime = 30
    private val finishTimeRunnable = Runnable {
        finishTime--
        refreshfinishTime(finishTime)
    }

    override fun getViewBinding(): ActLogOffBinding {
        return ActLogOffBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        refreshfinishTime(30)
        // Any value emitted by user finishes the page, not just a particular one.
        vm?.user?.observe(this){
            finish()
        }
    }

    override fun doListener() {
        binding.btnCanel.setOnClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            if (isOnClick) {
                showPopup(this).asCustom(SimpleTwoButtonDialog(this, "", "确认要注销帐号吗？", object : OnDialogClickListener {
                    override fun onConfirm() {
                        vm?.logoff()
                    }

                    override fun onCancel() {
                    }
                })).show()

            }
        }
    }

    /**
     * Worked example: doInit passes 30, which shows the count and posts the runnable. The runnable
     * drops finishTime to 29 and calls back here, and so on. On the 30th tick the value is 0, so
     * the button is enabled and nothing is reposted, which ends the loop.
     */
    private fun refreshfinishTime(finishTime: Int) {
        if (finishTime == 0) {
            this.removeCallbacks(finishTimeRunnable)
            binding.btnConfirm.setTextColor(color(R.color.mine_btu))
            binding.btnConfirm.background =
                drawable(R.drawable.mine_btu_bg)
            binding.btnConfirm.text = "确定"
            isOnClick = true
        } else {
            binding.btnConfirm.text = "确定($finishTime)"
            this.postDelayed(finishTimeRunnable, 1000)
        }
    }

    companion object{

        fun startActivity() {
            PageHelper.showActivity("/mine/LogOffActivity")
        }
    }

}
