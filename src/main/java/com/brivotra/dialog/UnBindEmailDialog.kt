/*
 * Shows a centered dialog with the current user's id and email, read from UserBiz once when it is
 * created. Cancel hides the keyboard and closes without telling the listener. Confirm calls
 * onConfirm first, then hides the keyboard and closes.
 */
package com.brivotra.dialog

import android.content.Context
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.brivotra.biz.UserBiz
import com.up.mine.R
import com.up.mine.databinding.DialogUnbindEmailBinding

class UnBindEmailDialog(
    context: Context,
    val listener: OnDialogClickListener?
) :
    CenterPopupView(context) {

    private lateinit var binding: DialogUnbindEmailBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_unbind_email
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogUnbindEmailBinding.bind(popupImplView)
        // userId is an Int, so a missing user shows as -1.
        binding.idUserId.text = "${UserBiz.userId}"
        binding.idEmail.text = UserBiz.email
        binding.btnCanel.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
            this@UnBindEmailDialog.dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Unlike the other dialogs, onConfirm runs before dismiss here, so the listener acts
            // while the dialog is still showing.
            listener?.onConfirm()
            KeyboardUtils.hideSoftInput(it)
            this@UnBindEmailDialog.dismiss()
        }
    }
}
