/*
 * Helpers that open popups: each one builds a popup from the context's showPopup builder, mounts a
 * custom dialog view with asCustom and shows it, turning the dialog's listener interface into
 * plain Kotlin lambdas. Cancel callbacks are left empty, so only confirmation reaches the caller.
 * The buy-VIP pair opens no popup and starts BuyVipActivity instead.
 */
package com.brivotra.extension

import android.content.Context
import com.callenor.extension.showPopup
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brivotra.act.BuyVipActivity
import com.brivotra.dialog.BindEmailDialog
import com.brivotra.dialog.SimpleTwoButtonDialog
import com.brivotra.dialog.UnBindEmailDialog
import com.brivotra.dialog.UpdateApkDialog

fun showSimpleTwoButtonDialog(context: Context, title: String, content: String, onConfirm: () -> Unit) {
    context.showPopup().asCustom(SimpleTwoButtonDialog(context, title, content, object : OnDialogClickListener {
        override fun onConfirm() {
            onConfirm.invoke()
        }
        override fun onCancel() {}
    })).show()
}

/**
 * onDismiss is attached through the popup callback, so it runs on every dismissal, whether or not
 * an email was confirmed.
 */
fun showBindEmailDialog(context: Context, onConfirm: (String) -> Unit, onDismiss: () -> Unit = {}) {
    context.showPopup().setPopupCallback(object : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            onDismiss.invoke()
        }
    }).asCustom(BindEmailDialog(context, object : BindEmailDialog.OnBindEmailListener {
        override fun onConfirm(email: String) {
            onConfirm.invoke(email)
        }
    })).show()
}
fun showUnBindEmailDialog(context: Context, onConfirm: () -> Unit) {
    context.showPopup().asCustom(UnBindEmailDialog(context, object : OnDialogClickListener {
        override fun onConfirm() {
            onConfirm.invoke()
        }
        override fun onCancel() {}
    })).show()
}

fun Context.showBuyVipDialog(isBackPop: Boolean = true,pageType:Int,subValue:Int) {
    BuyVipActivity.startActivity(isBackPop,pageType,subValue)
}

/**
 * Without the JvmName, this function and the Context extension above would both compile to
 * showBuyVipDialog(Context, boolean, int, int) and clash on the JVM.
 */
@JvmName("showBuyVipDialogOf")
fun showBuyVipDialog(context: Context, isBackPop: Boolean = true, pageType: Int, subValue: Int) =
    context.showBuyVipDialog(isBackPop, pageType, subValue)

/**
 * The update dialog takes no listener, so dismissal is the only event passed back.
 */
fun showUpdataApkDialog(context: Context, onDismiss: () -> Unit = {}) {
    context.showPopup().setPopupCallback(object : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            onDismiss.invoke()
        }
    }).asCustom(UpdateApkDialog(context)).show()
}
