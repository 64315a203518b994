/*
 * Small helpers shared by the screens: XPopup builders, toasts on the application context, view
 * visibility, resource lookups, dp-to-pixel conversion from the system display metrics, and Gson
 * serialization.
 */
package com.callenor.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lxj.xpopup.XPopup

fun Context.showPopup(): XPopup.Builder = XPopup.Builder(this)

@JvmName("showPopupOf")
fun showPopup(context: Context): XPopup.Builder = context.showPopup()

/**
 * Shows nothing for a null or empty message; the toast uses the application context, so callers
 * need no Context.
 */
fun toast(message: String?) {
    if (!message.isNullOrEmpty()) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show()
    }
}

@JvmName("toastString")
fun String.toast() = toast(this)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28.
 */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("intDp2px")
fun Int.dp2px(): Int = dp2px(this)

/**
 * Unlike the Int form, this keeps the fraction: 10f at density 2.75 is 27.5f.
 */
@JvmName("floatDp2px")
fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density

val screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

/** serializeNulls keeps the fields whose value is null. */
fun gson(serializeNulls: Boolean = false): Gson =
    if (serializeNulls) GsonBuilder().serializeNulls().create() else Gson()

/**
 * Uses gson() with its default, so null fields are left out of the JSON.
 */
fun Any.toJson(): String = gson().toJson(this)
