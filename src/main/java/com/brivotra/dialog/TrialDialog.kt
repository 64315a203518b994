/*
 * Shows a bottom sheet that offers a trial. It fills three date labels with today's date, sets the
 * title from content and builds an agreement line whose middle part is styled as a link. Tapping
 * the agreement text opens a web page through PageHelper with a url and title bundle. The close
 * icon only dismisses, and the start button dismisses and then calls the listener's onConfirm.
 */
package com.brivotra.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.callenor.extension.color
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.up.basemodel.R as BaseR
import com.up.constant.AppConstant
import com.up.mine.R
import com.up.mine.databinding.PopOntriaBinding
import com.up.util.PageHelper

import java.text.SimpleDateFormat

class TrialDialog(
    context: Context,
    val content: String?,
    val listener: OnDialogClickListener?
) :
    BottomPopupView(context) {
    private lateinit var binding: PopOntriaBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_ontria
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopOntriaBinding.bind(popupImplView)
        // The date is formatted once with the device's default locale and time zone, so all three
        // labels show the same day in yyyy.MM.dd form.
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        val dateString = sdf.format(System.currentTimeMillis())
        binding.tvTime1.text = dateString
        binding.tvTime2.text = dateString
        binding.tvTime3.text = dateString
        // A null content shows as an empty title.
        binding.tvTitle.text = content
        initPrivacyTv(binding.tvAgreement)
        binding.tvAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", AppConstant.URL_PRICE_TXT)
            bundle.putString("title", "自动续费服务协议")
            PageHelper.showWebActivity(bundle)
        }
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        binding.tvStartTria.setOnClickListener {
            this.dismiss()
            listener?.onConfirm()
        }
    }

    /**
     * Appends plain text, a styled span, then plain text. LinkMovementMethod is needed for a
     * ClickableSpan to receive touches. Clearing the text first keeps the parts from piling up if
     * this is called again.
     */
    fun initPrivacyTv(textView: TextView) {
        // 设置行间距
        textView.setLineSpacing(8f, 1f)
        // 设置可点击
        textView.movementMethod = LinkMovementMethod.getInstance()
        // 添加文字内容
        textView.text = ""
        // 第一段
        textView.append("开启试用示为同意")
        // 第二段
        textView.append(generateSpan("《自动续费服务协议》"))
        // 第三段
        textView.append("，开通后到期自动续费，可随时在支付宝关闭扣款")
    }

    private fun generateSpan(name: String): SpannableString {
        val spanString = SpannableString(name)
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {}

            // The span changes only how its text is drawn: it uses the base module's spannable_txt
            // color and turns off the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Utils.getApp().color(BaseR.color.spannable_txt)
                ds.isUnderlineText = false
            }
        }
        // 将ClickableSpan添加到SpannableString上
        spanString.setSpan(clickSpan, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }
}
