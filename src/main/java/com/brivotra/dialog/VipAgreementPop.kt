/*
 * Bottom popup that shows agreement text and reports acceptance to the listener passed in.
 */
package com.brivotra.dialog

import android.content.Context
import com.callenor.extension.dp2px
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.brivotra.biz.BuyTools
import com.up.mine.R
import com.up.mine.databinding.PopVipAgreementBinding

class VipAgreementPop(
    context: Context,
    val agreeContent: String = "",
    val simpleCallback: OnDialogClickListener
) : BottomPopupView(context) {

    private lateinit var binding: PopVipAgreementBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_vip_agreement
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopVipAgreementBinding.bind(popupImplView)

        // BuyTools fills the text view from agreeContent before any click handler is set.
        BuyTools.get().initPrivacyTv(binding.idAgreementTv, agreeContent)

        // Enlarges the close icon's touch area by 40 dp, converted to pixels.
        ClickUtils.expandClickArea(binding.ivClose, dp2px(40))
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // onConfirm runs before dismiss, so the listener is called while the popup is still
        // showing.
        binding.tvSubmit.setOnClickListener {
            simpleCallback.onConfirm()
            dismiss()
        }

    }
}
