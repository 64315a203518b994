/*
 * Signs a user in with a phone number and an SMS code. doListener checks the number as the user
 * types and requests a code. On login it passes the input to login(), which requires the agreement
 * checkbox to be ticked before calling the view model, and otherwise offers a dialog that ticks
 * it. doInit wires the inputs to the login button, shows the app icon, builds the terms text with
 * its two links, and observes loginStatus, which drives the outcome: 0 closes the page after a
 * second, and 12005 offers a device-unbinding screen.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.callenor.BaseMVVMActivity
import com.callenor.extension.color
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.Tools
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.brivotra.dialog.AgreeLoginDialog
import com.brivotra.dialog.LockDeviceDialog
import com.brivotra.viewmodel.LoginViewModel
import com.up.constant.AppConstant
import com.up.mine.R
import com.up.mine.databinding.ActLoginBinding
import com.up.util.GlideUtil
import com.up.util.InputTextManager
import com.up.util.KeyboardWatcher
import com.up.util.PageHelper

@Route(path = "/mine/LoginActivity")
class LoginActivity : BaseMVVMActivity<LoginViewModel, ActLoginBinding>() ,
    KeyboardWatcher.SoftKeyboardStateListener {

    companion object {

        fun startActivity() {
            PageHelper.showActivity("/mine/LoginActivity")
        }
    }

    /**
     * Tracks whether sentCode currently has the bright colour, so a valid number only recolours it
     * on the change from invalid to valid.
     */
    private var selected = false
    private val mAnimTime = 300

    override fun getViewBinding(): ActLoginBinding {
        return ActLoginBinding.inflate(layoutInflater)
    }

    override fun doInit() {

        initPrivacyTv(binding.idLoginCheckTv)

        InputTextManager.with(this)
            .addView(binding.etPhone)
            .addView(binding.etCode)
            .setMain(binding.phoneLogin)
            .build()

        GlideUtil.loadCircular(
            this@LoginActivity,
            com.up.basemodel.R.drawable.app_ic_launcher,
            binding.idLoginIcon, 5
        )

        // The keyboard listener is registered 500 ms after init rather than at once. Its two
        // callbacks in this class are empty.
        postDelayed({

            // 带Listener的注册方式
            KeyboardWatcher.with(this).setListener(this)
        },500)

        // Status codes other than 0 and 12005 are ignored here.
        vm?.loginStatus?.observe(this) {
            when (it) {
                0 ->{
                    // On 0, backhaul(1) runs at once and the page finishes 1000 ms later.
                    vm?.backhaul(1)
                    postDelayed({
                        finish()
                    },1000)
                }
                12005 -> {
                    showPopup(this).asCustom(
                        LockDeviceDialog(this,
                            object : OnDialogClickListener {
                                override fun onConfirm() {
                                    // Confirming the lock dialog opens UnbindDeviceActivity. This
                                    // page does not call finish, so it stays open underneath.
                                    UnbindDeviceActivity.startActivity()
                                }

                                override fun onCancel() {

                                }
                            }
                        )
                    ).show()
                }
                else ->{

                }
            }
        }

    }

    override fun doListener() {
        // 手机号输入监听
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty or non-matching number always resets selected and dims sentCode. The
                // check runs on the raw text, while the click handlers below trim the number
                // first.
                if (TextUtils.isEmpty(s) || !RegexUtils.isMobileExact(s)) {
                    selected = false
                    binding.sentCode.setTextColor(color(R.color.mine_main_color_tv))
                } else {
                    if (!selected) {
                        selected = true
                        binding.sentCode.setTextColor(color(R.color.mine_bright_color))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // 验证码登录
        binding.phoneLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            // The number is checked before the code, so an invalid number with an empty code shows
            // only the number toast.
            if (RegexUtils.isMobileExact(phone)) {
                val code = binding.etCode.text.toString().trim()
                if (code.isNotBlank()) {
                    KeyboardUtils.hideSoftInput(this)
                    login(1, phone, code)
                } else {
                    toast("请输入验证码")
                }
            } else {
                toast("请输入正确的手机号")
            }
        }

        // 获取验证码
        binding.sentCode.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            if (RegexUtils.isMobileExact(phone)) {
                vm?.sendCode(phone)
                // start() is called right after sendCode, without waiting for the request's
                // result.
                binding.sentCode.start()
            } else {
                toast("请输入正确的手机号")
            }
        }
    }

    // 登录整体操作
    private fun login(loginType: Int, phone: String, code: String) {
        // With the box unchecked, the dialog can't be dismissed by back or by a touch outside it.
        // Confirming ticks the box and continues with the same loginType, while cancelling sends
        // nothing.
        if (!binding.idLoginCheck.isChecked()) {
            showPopup(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AgreeLoginDialog(this,
                    object : OnDialogClickListener {
                        override fun onConfirm() {
                            binding.idLoginCheck.setChecked(true)
                            if (loginType == 1) {
                                KeyboardUtils.hideSoftInput(this@LoginActivity)
                                vm?.phoneLogin(phone, code)
                            } else if (loginType == 2) {
                                vm?.wxLogin(phone)
                            }
                        }
                        override fun onCancel() {
                        }
                    }
                )).show()
        } else {
            // A loginType other than 1 or 2 does nothing.
            when (loginType) {
                1 -> {
                    KeyboardUtils.hideSoftInput(this)
                    vm?.phoneLogin(phone, code)
                }
                2 -> {
                    vm?.wxLogin(phone)
                }
            }
        }
    }

    override fun onSoftKeyboardClosed() {

    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
    }


    private fun initPrivacyTv(tv: TextView) {
        tv.setLineSpacing(8F, 1.0f)
        // LinkMovementMethod lets the spans appended below receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance())
        // Clearing the text first means a repeat call rebuilds it rather than appending a second
        // copy.
        tv.setText("")
        tv.append("已阅读并同意")
        tv.append(
            Tools.generateSpan(
                "《服务条款》",
                AppConstant.serviceProtocol
            )
        )
        tv.append("及")
        tv.append(
            Tools.generateSpan(
                "《隐私条款》",
                AppConstant.privacyGreement
            )
        )
    }

}
