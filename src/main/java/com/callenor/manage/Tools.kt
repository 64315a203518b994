/*
 * Helpers that build text links to in-app web pages and check by package name whether WeChat or
 * Alipay is installed.
 */
package com.callenor.manage

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.up.util.PageHelper

object Tools {

    /** A link that opens url in the app's web view, with text as its title. */
    @JvmStatic
    fun generateSpan(text: String, url: String): CharSequence {
        val span = SpannableString(text)
        // The whole text is one clickable range; EXCLUSIVE_EXCLUSIVE keeps text inserted at its
        // edges outside the link.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PageHelper.showWebActivity(Bundle().apply {
                    putString("url", url)
                    // Strips 《 and 》 from both ends, so a link reading 《用户协议》 opens with the title
                    // 用户协议.
                    putString("title", text.trim('《', '》'))
                })
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    @JvmStatic
    fun isWeChatInstalled(): Boolean = AppUtils.isAppInstalled("com.tencent.mm")

    @JvmStatic
    fun isAliPayInstalled(): Boolean = AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
}
