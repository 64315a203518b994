/*
 * Shows a centered consent popup before a VIP purchase. onCreate binds the inflated layout, wires
 * the cancel and confirm buttons to the optional listener, and fills the notice with one tappable
 * agreement link built by Tools.generateSpan. Either button closes the popup first and then
 * reports the choice, so a null listener just closes it.
 */
package com.brivotra.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.Tools
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R
import com.up.mine.databinding.DialogAgreeBuyVipBinding

/**
 * 是否同意购买vip的页面
 */
class AgreeBuyVipDialog(context: Context, val listener: OnDialogClickListener?) :
    CenterPopupView(context) {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogAgreeBuyVipBinding //定义一个全局布局类变量

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agree_buy_vip//布局
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DialogAgreeBuyVipBinding.bind(popupImplView) //初始化dialog布局

        // 取消
        binding.btnCanel.setOnClickListener {
            // Dismiss is requested before the callback, so the popup closes whatever the listener
            // does.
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
        // Without this movement method the agreement span would be drawn but would not react to
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // 设置要显示的文本内容
        textView.text = ""
        textView.append("已阅读并同意")
        textView.append(Tools.generateSpan("《会员服务协议》", "https://agreement.example/duanju_vip_pr2.html"))
        textView.append("点击同意将购买vip")
    }


}
