package com.up.util

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * The distribution channel, from the manifest's meta-data "CHANNEL" (0 when none is set).
 */
object ChannelUtils {
    @JvmStatic
    fun getChannel(): Int {
        val app = Utils.getApp()
        return try {
            // A CHANNEL given as text is not an Int in the bundle, so getInt returns the 0
            // default.
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.getInt("CHANNEL", 0) ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }
}
