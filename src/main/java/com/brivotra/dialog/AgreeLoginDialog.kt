/*
 * Shows a centered popup asking the user to accept the service and privacy terms before logging in
 * automatically. onCreate binds the layout and routes cancel and confirm to the optional listener
 * after dismissing. It builds the notice from plain text plus two tappable spans whose targets
 * come from AppConstant.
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
import com.up.mine.databinding.DialogAgreeLoginBinding

/**
 * 是否同意登陆的弹窗
 */
class AgreeLoginDialog(context: Context, val listener: OnDialogClickListener?) :
    CenterPopupView(context) {

    private lateinit var binding: DialogAgreeLoginBinding //定义一个全局布局类变量

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agree_login//布局
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The binding must be created from popupImplView before the listener and text setup below,
        // since all of those go through it.
        binding = DialogAgreeLoginBinding.bind(popupImplView) //初始化dialog布局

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
        // Adds 8 pixels between lines, while the 1f multiplier keeps the normal line height.
        textView.setLineSpacing(8f, 1f) // 设置行间距
        textView.movementMethod = LinkMovementMethod.getInstance()
        // 设置要显示的文本内容
        textView.text = ""
        // The text was just cleared, so these appends always build the notice from scratch, in
        // this order.
        textView.append("已阅读并同意")
        textView.append(Tools.generateSpan("《服务条款》", AppConstant.serviceProtocol))
        textView.append("及")
        textView.append(Tools.generateSpan("《隐私条款》", AppConstant.privacyGreement))
        textView.append("点击同意将自动登陆")
    }


}
