/*
 * Full-screen prompt popup inflated from pop_prompt_sing that passes each of its two buttons to
 * the given listener, calling onCancel or onConfirm and then dismissing itself.
 */
package com.up.wnktw.dialog

import android.content.Context
import android.view.View
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.impl.FullScreenPopupView
import com.up.wnktw.R

class SingPromptPop(context: Context, val onDialogClickListener: OnDialogClickListener) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_prompt_sing
    }

    override fun onCreate() {
        super.onCreate()
        // The listener is told before dismiss on both buttons, so it runs while the popup is still
        // shown.
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            onDialogClickListener.onCancel()
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            onDialogClickListener.onConfirm()
            dismiss()
        }
    }
}
