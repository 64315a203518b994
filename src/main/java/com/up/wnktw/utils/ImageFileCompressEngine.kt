/*
 * For each picked Uri, reads the image size first and picks a power-of-two sample. It then decodes
 * with that sample, writes a JPEG to the cache folder and reports the source Uri string with the
 * new path. When decoding or writing fails, the callback gets null for that Uri.
 */
package com.up.wnktw.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * Compresses each picked picture to a JPEG of at most 1920 px a side in the cache folder; a picture that
 * can't be read is handed on as it is.
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // Runs on the calling thread, handling one Uri after another, with one callback per source
        // in list order.
        source.forEach { uri ->
            val compressed = try {
                compress(context, uri)
            } catch (e: Exception) {
                null
            }
            call?.onCallback(uri.toString(), compressed)
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles until both sides fit. For example, 4000×3000 gives 2000 at sample 2 (still over
        // 1920) and 1000 at sample 4, so sample is 4 and the result is 1000×750.
        while (bounds.outWidth / sample > 1920 || bounds.outHeight / sample > 1920) sample *= 2
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        // JPEG quality 80 out of 100.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out.absolutePath
    }
}
