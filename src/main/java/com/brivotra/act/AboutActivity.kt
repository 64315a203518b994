/*
 * Shows the app icon, app name and version, and opens the device info screen when the name text is
 * tapped ten times. The tap count restarts at zero on every resume, so all ten taps must happen
 * during one visible stay.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.blankj.utilcode.util.AppUtils
import com.up.mine.databinding.ActAboutBinding
import com.up.util.GlideUtil
import com.up.util.PageHelper

@Route(path = "/mine/AboutActivity")
class AboutActivity : BaseMVVMActivity<BaseViewModel, ActAboutBinding>() {
    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/AboutActivity")
        }
    }

    override fun getViewBinding() = ActAboutBinding.inflate(layoutInflater)

    //是否隐藏入口
    private var clickNumber = 0

    override fun doInit() {
        //设置logo展示
        GlideUtil.loadCircular(this, com.up.basemodel.R.drawable.app_ic_launcher, binding.idAboutIcon, 5)
        binding.idVersionAppname.text = "${AppUtils.getAppName()}\n v${AppUtils.getAppVersionName()}"
    }

    override fun onResume() {
        super.onResume()
        // Leaving the screen and coming back clears the count; only the exact tenth tap opens the
        // screen, and later taps do nothing until the count is reset.
        clickNumber = 0
    }

    override fun doListener() {
        binding.idVersionAppname.setOnClickListener {
            clickNumber++
            if (clickNumber == 10) {
                DeviceActivity.startActivity()
            }
        }
    }
}
