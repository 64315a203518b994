/*
 * Centered confirmation popup built from pop_sure: the cancel view only closes it, while the
 * submit view closes it and then calls the listener's onConfirm.
 */
package com.up.wnktw.dialog

import android.content.Context
import android.view.View
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.up.wnktw.R

class MattingExitPop(context: Context,public val onDialogClickListener: OnDialogClickListener) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.pop_sure
    }
    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Dismiss runs before onConfirm, so the popup is already closing when the caller reacts.
        findViewById<View>(R.id.tv_submit).setOnClickListener {
            dismiss()
            onDialogClickListener.onConfirm()
        }
    }
}
