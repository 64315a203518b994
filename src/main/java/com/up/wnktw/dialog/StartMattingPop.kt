/*
 * Centered popup from pop_start_matting that shows the image at urlPath through GlideUtil and
 * reports the cancel or submit choice to an optional listener before dismissing.
 */
package com.up.wnktw.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.up.util.GlideUtil
import com.up.wnktw.R

class StartMattingPop(context: Context,public  val urlPath: String,public val onDialogClickListener: OnDialogClickListener?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_start_matting
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            // With a null listener the ?. call skips the callback and the popup still closes.
            onDialogClickListener?.onCancel()
            dismiss()
        }
        findViewById<View>(R.id.tv_submit).setOnClickListener {
            onDialogClickListener?.onConfirm()
            dismiss()
        }

        // The image loads once, after both click handlers are set, into the ivMarting view of the
        // inflated layout.
        GlideUtil.load(context,urlPath,findViewById<ImageView>(R.id.ivMarting))

    }
}
