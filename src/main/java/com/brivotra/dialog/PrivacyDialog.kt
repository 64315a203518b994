/*
 * Presents a centered privacy notice titled with the app name, whose confirm and cancel buttons
 * close the popup and then call the optional listener. onCreate binds the layout, then fills two
 * text views. initContentTv writes the introductory sentence and initPrivacyTv writes the
 * third-party sharing clause, each containing user-agreement and privacy-policy spans that point
 * to the same AppConstant targets.
 */
package com.brivotra.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.Tools
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.up.constant.AppConstant
import com.up.mine.R
import com.up.mine.databinding.DialogPrivacyBinding

/**
 *隐私说明弹窗
 */
class PrivacyDialog(context: Context, private val listener: OnDialogClickListener?) :
    CenterPopupView(context) {

    private lateinit var binding: DialogPrivacyBinding //定义一个全局布局类变量

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy //布局
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DialogPrivacyBinding.bind(popupImplView) //初始化dialog布局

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

        // AppUtils.getAppName reads the installed app's label, so the title follows whatever name
        // the package declares.
        binding.idDialogTitle.text = "欢迎使用" + AppUtils.getAppName()

        // 初始化普通隐私政策
        initContentTv(binding.idTv2)


        // 初始化隐私政策
        initPrivacyTv(binding.idTv6)
    }

    @SuppressLint("SetTextI18n")
    private fun initContentTv(textView: TextView) {

        textView.setLineSpacing(8f, 1f) // 设置行间距
        // Both text views need LinkMovementMethod; otherwise their spans are drawn but ignore
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // 设置要显示的文本内容
        textView.text = ""
        textView.append("在使用本产品之前，请您阅读本产品相关的")
        textView.append(Tools.generateSpan("《用户协议》", AppConstant.serviceProtocol))
        textView.append("和")
        textView.append(Tools.generateSpan("《隐私政策》", AppConstant.privacyGreement))
        textView.append("，点击“同意”表示您已经完全清楚并接受各条款。")
    }

    @SuppressLint("SetTextI18n")
    private fun initPrivacyTv(textView: TextView) {
        textView.setLineSpacing(8f, 1f) // 设置行间距
        textView.movementMethod = LinkMovementMethod.getInstance()
        // 设置要显示的文本内容
        textView.text = ""
        textView.append("4.未经您的授权同意，我们不会和任何第三方共享您的个人信息。 我们的产品中接入的第三方SDK类服务商的具体信息，请您查阅")
        // Unlike the introductory text, this clause ends with the last span and has no trailing
        // sentence.
        textView.append(Tools.generateSpan("《用户协议》", AppConstant.serviceProtocol))
        textView.append("和")
        textView.append(Tools.generateSpan("《隐私政策》", AppConstant.privacyGreement))
    }
}
