/*
 * Measures and empties the app's internal cache directory and, when one exists, the external one,
 * through one lazily created shared instance. Measuring and clearing walk the same directory list.
 */
package com.up.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The size of the app's caches, and clearing them.
 */
class CacheDataManager private constructor() {

    companion object {
        private val instance by lazy { CacheDataManager() }

        @JvmStatic
        fun get() = instance
    }

    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { sizeOf(it) }
        return when {
            // For example, 1536 bytes gives 1.50KB and 5242880 gives 5.00MB.
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> String.format(Locale.CHINA, "%.2fKB", size / 1024.0)
            else -> String.format(Locale.CHINA, "%.2fMB", size / 1024.0 / 1024.0)
        }
    }

    fun clearAllCache(context: Context) {
        // Deletes each directory's contents but keeps the directory itself; a directory that can't
        // be listed is skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long = if (file.isDirectory) (file.listFiles()?.sumOf { sizeOf(it) } ?: 0L) else file.length()
}
