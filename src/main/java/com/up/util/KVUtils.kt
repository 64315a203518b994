/*
 * Reads and writes typed values in the application's private "kv" preferences file. Each write
 * opens its own editor and calls apply, so reads see the value at once while it reaches disk
 * asynchronously.
 */
package com.up.util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The app's key-value store, kept in one SharedPreferences file.
 */
class KVUtils private constructor(private val sp: SharedPreferences) {

    companion object {
        /** The platform keeps the file's SharedPreferences, so each call only wraps it. */
        @JvmStatic
        fun get(): KVUtils = KVUtils(Utils.getApp().getSharedPreferences("kv", Context.MODE_PRIVATE))
    }

    fun put(key: String, value: Any?) {
        // Chooses the setter by runtime type. null removes the key, and any type other than
        // Boolean, Int or Long is stored as text: put("k", 1.5f) saves "1.5", which must be read
        // back with getString.
        when (value) {
            null -> remove(key)
            is Boolean -> sp.edit().putBoolean(key, value).apply()
            is Int -> sp.edit().putInt(key, value).apply()
            is Long -> putLong(key, value)
            else -> putString(key, value.toString())
        }
    }

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    /**
     * A missing key gives "" rather than null.
     */
    fun getString(key: String): String = getString(key, "") ?: ""

    fun getString(key: String, default: String?): String? = sp.getString(key, default)

    fun getLong(key: String, default: Long): Long = sp.getLong(key, default)

    fun getInt(key: String, default: Int): Int = sp.getInt(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)

    fun remove(key: String) = sp.edit().remove(key).apply()
}
