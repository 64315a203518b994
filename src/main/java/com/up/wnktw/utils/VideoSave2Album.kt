/*
 * Copies a video into a folder named after the app's package under the shared DCIM directory, then
 * asks the media scanner to index it for gallery apps. saveAlbum opens the source, passes the
 * stream to the private copier and shows a success or failure toast. The path the copier returns
 * is discarded.
 */
package com.up.wnktw.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import com.callenor.extension.toast
import com.blankj.utilcode.util.AppUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object VideoSave2Album {
    /*将视频保存到相册目录，同时添加至相册*/
     fun saveAlbum(context: Context,videoFile: File){
        try {
            FileInputStream(videoFile).use { saveVideoToAlbum(context, it) }
            toast("视频保存成功")
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught, so any other exception type reaches the caller with no
            // toast.
            toast("视频保存失败")
        }
    }

    private fun saveVideoToAlbum(context: Context, inputStream: InputStream): String {
        // 创建保存到相册的文件对象
        val videoDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppUtils.getAppPackageName())

        // /storage/emulated/0/DCIM/com.up.xxxx.123    所在应用相册目录
        if (!videoDirectory.exists()) {
            // The mkdirs result is unchecked, but if it fails, opening the output stream throws
            // FileNotFoundException, an IOException, so saveAlbum reports failure.
            videoDirectory.mkdirs() // 如果目录不存在，则创建目录
        }

        val videoFileName = "video${System.currentTimeMillis()}.mp4"
        val videoFile = File(videoDirectory, videoFileName)  // 视频文件对象  /storage/emulated/0/DCIM/com.up.xxxx.123/video-xxxx.mp4

        val buffer = ByteArray(4 * 1024) // 设置缓冲区大小
        var read: Int  // 读取的字节数
        // If a read or write throws, this stream is closed and the partial file removed.
        val fos = FileOutputStream(videoFile)  // 输出流

        try {
            // 循环读取输入流并将其写入输出流
            while (inputStream.read(buffer).also { read = it } != -1) {
                // Only the bytes just read are written, so a 10,000-byte video goes out as 4096,
                // 4096 and 1808 bytes and the last chunk carries no stale buffer data.
                fos.write(buffer, 0, read)
            }
            fos.flush()  // 刷新输出流
        } catch (e: IOException) {
            fos.close()
            videoFile.delete()
            throw e
        }
        fos.close()  // 关闭输出流

        // 将视频添加到相册
        MediaScannerConnection.scanFile(
            context,
            arrayOf(videoFile.absolutePath),
            null,
            null
        )

        return videoFile.absolutePath  // 保存成功，返回保存的路径
    }

}
