/*
 * Shows a centered dialog with an optional title, a message and two buttons. Each button dismisses
 * the dialog first and then reports the choice as onCancel or onConfirm; with a null listener a
 * button only closes it.
 */
package com.brivotra.dialog

import android.content.Context
import android.text.TextUtils
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R
import com.up.mine.databinding.DialogSimpleTwoButtonBinding

class SimpleTwoButtonDialog(
    context: Context,
    val title: String?,
    val content: String?,
    val listener: OnDialogClickListener?
) :
    CenterPopupView(context) {
    private lateinit var binding: DialogSimpleTwoButtonBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_simple_two_button
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogSimpleTwoButtonBinding.bind(popupImplView)
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title view.
        if (!TextUtils.isEmpty(title)) {
            binding.idTvTitle.show()
            binding.idTvTitle.text = title
        } else {
            binding.idTvTitle.hide()
        }
        // With empty content, idTvText keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            binding.idTvText.text = content
        }
        binding.btnCanel.setOnClickListener {
            this@SimpleTwoButtonDialog.dismiss()
            listener?.onCancel()
        }
        binding.btnConfirm.setOnClickListener {
            this@SimpleTwoButtonDialog.dismiss()
            listener?.onConfirm()
        }
    }
}
