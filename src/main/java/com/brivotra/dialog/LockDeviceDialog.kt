/*
 * Shows a centered confirmation popup for locking the current device. Its cancel and confirm
 * buttons are forwarded to an optional OnDialogClickListener after the popup is dismissed. The
 * notice text is built in initPrivacyTv from plain fragments and two tappable spans for the
 * service and privacy terms, using the same wording as the login consent popup.
 */
package com.brivotra.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.Tools
import com.lxj.xpopup.core.CenterPopupView
import com.up.constant.AppConstant
import com.up.mine.R
import com.up.mine.databinding.DialogLockDeviceBinding

/**
 * 锁定此设备的弹窗 选择是否同意
 */
class LockDeviceDialog(context: Context, val listener: OnDialogClickListener?) :
    CenterPopupView(context) {

    private lateinit var binding: DialogLockDeviceBinding //定义一个全局布局类变量

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lock_device //布局
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DialogLockDeviceBinding.bind(popupImplView) //初始化dialog布局

        // 取消
        binding.btnCanel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }

        // 确认
        binding.btnConfirm.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }

        // 初始化隐私政策
        initPrivacyTv(binding.idTvText)
    }

    private fun initPrivacyTv(textView: TextView) {
        textView.setLineSpacing(8f, 1f) // 设置行间距
        // Required for the spans appended below to handle taps; without it they show as styled
        // text only.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // 设置要显示的文本内容
        textView.text = ""
        // The text was just cleared, so these appends always rebuild the notice from scratch, in
        // this order.
        textView.append("已阅读并同意")
        textView.append(Tools.generateSpan("《服务条款》", AppConstant.serviceProtocol))
        textView.append("及")
        textView.append(Tools.generateSpan("《隐私条款》", AppConstant.privacyGreement))
        textView.append("点击同意将自动登陆")
    }


}
