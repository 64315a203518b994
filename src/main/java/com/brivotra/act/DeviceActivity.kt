/*
 * Gathers package name, app name, version, channel, Android ID and several signature digests into
 * one text block for display, and copies that text to the clipboard on a long press. doInit fills
 * the text once. The long-press handler reads back what the view shows, so the copied text matches
 * the screen. getMessageDigest adds an MD5 of the first signature, computed in place.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.up.mine.databinding.ActDeviceBinding
import com.up.util.ChannelUtils
import com.up.util.PageHelper
import com.up.util.TelephoneUtil
import java.security.MessageDigest
import kotlin.text.toHexString

@Route(path = "/mine/DeviceActivity")
class DeviceActivity : BaseMVVMActivity<BaseViewModel, ActDeviceBinding>() {
    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/DeviceActivity")
        }
    }

    override fun getViewBinding() = ActDeviceBinding.inflate(layoutInflater)

    override fun doInit() {
        // Every appended line ends with a newline, so the text holds ten labeled lines followed by
        // a trailing break.
        val data = StringBuffer()
        data.append("App包名：${AppUtils.getAppPackageName()}").append('\n')
        data.append("App名称：${AppUtils.getAppName()}").append('\n')
        data.append("App版本号：${AppUtils.getAppVersionName()}").append('\n')
        data.append("App版本码：${AppUtils.getAppVersionCode()}").append('\n')
        data.append("App渠道号：${ChannelUtils.getChannel()}").append('\n')
        data.append("AndroidID：${TelephoneUtil.getAndroidId()}").append('\n')
        data.append("App签名：${getMessageDigest()}").append('\n')
        data.append("App签名SHA1：${AppUtils.getAppSignaturesSHA1()}").append('\n')
        data.append("App签名SHA256：${AppUtils.getAppSignaturesSHA256()}").append('\n')
        data.append("App签名MD5：${AppUtils.getAppSignaturesMD5()}").append('\n')
        binding.idDevice.text = data.toString()
        binding.titleBar.title = AppUtils.getAppName()

    }


    /**
     * Returns the MD5 of the first signature's bytes, with each digest byte written as two hex
     * digits and no separator. If the signature array is null, its first entry is null, or hashing
     * throws, the fixed fallback text is returned instead.
     */
    private fun getMessageDigest(): String {
        //获取App签名
        val signs = AppUtils.getAppSignatures()
        if (signs != null && signs[0] != null) {
            val signBytes = signs[0].toByteArray()
            if (signBytes != null) {
                try {
                    val messageDigest = MessageDigest.getInstance("MD5")
                    messageDigest.update(signBytes)
                    return messageDigest.digest().joinToString("") { it.toHexString() }
                } catch (e: Exception) {
                }
            }
        }
        return "signs is null"
    }

    override fun doListener() {
        binding.idDevice.setOnLongClickListener {
            val data = binding.idDevice.text.toString()
            ClipboardUtils.copyText("Label", data)
            toast("复制成功")
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view can still run.
            false
        }
    }

}
