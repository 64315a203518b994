package com.up.util

/**
 * Whether the user has accepted the privacy policy; nothing that collects data runs before it.
 */
object PrivacyHelper {
    private const val KEY = "PRIVACY_AGREE"

    @JvmStatic
    fun isAgree(): Boolean = KVUtils.get().getBoolean(KEY, false)

    /**
     * Put stores a Boolean, which isAgree reads; until then isAgree is false.
     */
    @JvmStatic
    fun putPrivacy(agree: Boolean) = KVUtils.get().put(KEY, agree)
}
