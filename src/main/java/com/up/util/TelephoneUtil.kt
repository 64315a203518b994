package com.up.util

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils

/**
 * The device's identifiers as the server knows it.
 */
object TelephoneUtil {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** No advertising-id service runs here; the id stays empty. */
    @JvmStatic
    fun getOaid(): String = ""

    @JvmStatic
    fun getUniqueDeviceId(): String = DeviceUtils.getUniqueDeviceId()
}
