/*
 * Collects an email address in a centered popup and hands it back only after it passes validation.
 * A TextWatcher on the input recolors the send-code label as the field goes from empty to filled
 * and back, using the selected flag as shared state. The confirm handler checks the text, calls
 * OnBindEmailListener.onConfirm, hides the keyboard and closes. Cancel only hides the keyboard and
 * closes, with no callback.
 */
package com.brivotra.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.callenor.extension.color
import com.callenor.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R
import com.up.mine.databinding.DialogBindEmailBinding

/**
 *绑定邮箱的弹窗  意见反馈以及其他
 *
 * 使用方法:
 * BasePopupView popupView = new XPopup.Builder(this)
 * .asCustom(new BindEmailDialog(this, email -> {
 * ToastUtils.showShort(email);
 * }))
 * .show();
 */
class BindEmailDialog(
    context: Context, val listener: OnBindEmailListener?
) :
    CenterPopupView(context) {

    private lateinit var binding: DialogBindEmailBinding //定义一个全局布局类变量
    /**
     * Tracks whether the label currently has the highlight color, so repeated keystrokes do not
     * reapply it.
     */
    private var selected: Boolean = false //是否填入邮箱的标识

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_email//布局
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DialogBindEmailBinding.bind(popupImplView) //初始化dialog布局

        // 取消
        binding.btnCanel.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            dismiss()
        }

        binding.tvTitle.text = "欢迎您，" + AppUtils.getAppName() + "功能开通成功"

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isEmpty = TextUtils.isEmpty(s)
                // TextUtils.isEmpty counts whitespace as content, so "  " highlights the label
                // even though confirm later rejects it as blank. Example: typing "a" sets selected
                // and recolors, typing "ab" changes nothing, and deleting back to "" clears
                // selected and restores the default color.
                if (!isEmpty) {
                    // 当输入框有内容时，高亮发送验证码按钮
                    if (!selected) {
                        selected = true
                        binding.sentCode.setTextColor(context.color(R.color.mine_bright_color))
                    }
                } else {
                    // 当输入框内容为空时，恢复按钮默认颜色
                    selected = false
                    binding.sentCode.setTextColor(context.color(R.color.mine_main_color_tv))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // 确认
        binding.btnConfirm.setOnClickListener { v: View ->
            val email = binding.etEmail.text.toString()

            // Blank input is checked first, so an empty field shows the first toast and never
            // reaches the regex check.
            if (email.isBlank()) {
                "请输入邮箱地址".toast()
                return@setOnClickListener
            }
            if (!RegexUtils.isEmail(email)) {
                "请输入正确的邮箱地址".toast()
                return@setOnClickListener
            }

            // 回调处理电子邮件
            listener?.onConfirm(email)
            // The keyboard is hidden only after a valid address has been passed on; a failed check
            // leaves the keyboard up and the popup open.
            KeyboardUtils.hideSoftInput(v)

            dismiss()
        }
    }

    interface OnBindEmailListener {
        /**
         * Only called with a non-blank address that passed RegexUtils.isEmail.
         */
        fun onConfirm(email: String)
    }
}
