/*
 * Downloads a URL into the FileUtils.getFileApk() directory and reports progress to a
 * DownLoadListener. download() runs a flow that first asks the server for the content length, then
 * picks a local file name (numbering it when a complete copy already exists), then streams the
 * body to disk with a range request that resumes any partial file. In-flight calls are kept in
 * downCalls by URL; this skips a repeat download of a URL whose call is still registered and lets
 * cancel() abort a transfer. One shared instance and one OkHttpClient serve all downloads.
 */
package com.evsarix.download

import com.up.util.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadManager private constructor() {

    /**
     * Holds each URL's running Call only from its registration in start() until that transfer ends
     * or cancel() removes it.
     */
    internal val downCalls = ConcurrentHashMap<String,Call>()

    private val mClient: OkHttpClient = OkHttpClient.Builder().build()


    companion object {
        private val INSTANCE = AtomicReference<DownloadManager>()
        // Racing threads may each build an instance, but compareAndSet stores only the first; a
        // loser loops and returns the stored one.
        fun getInstance(): DownloadManager {
            while (true) {
                var instance = INSTANCE.get()
                if (instance != null) return instance
                instance = DownloadManager()
                if (INSTANCE.compareAndSet(null, instance)) return instance
            }
        }
    }


     /**
      * A null url returns with no callbacks. A URL already in downCalls is filtered out, so the
      * listener gets onStart but neither onNext nor onError.
      */
     suspend fun download(url:String?, downLoadObserver: DownLoadListener?, fileName: String? = null){
        url ?:return
        flowOf(url)
            .filter { !downCalls.containsKey(it) }
            .flatMapConcat {
                flow {
                    emit(createDownInfo(it,fileName))
                }
            }
            .map {
                getRealFileName(it)
            }
            .flatMapConcat {
                flowOf(start(it,downLoadObserver))
            }
            .flowOn(Dispatchers.IO)
            .onStart {
                downLoadObserver?.onStart()
            }
            .catch {
                it.printStackTrace()
                downLoadObserver?.onError(it)
            }
            .onCompletion {
            }
            .collect {
                downLoadObserver?.onNext(it)
            }
    }

    fun cancel(url: String){
        // Cancelling the call makes the blocking read in start() fail, and that failure reaches
        // the listener through onError.
        downCalls[url]?.cancel()
        downCalls.remove(url)
    }


     internal fun createDownInfo(url: String,fileName:String?=null):DownloadInfo{
        val downloadInfo = DownloadInfo(url)
        downloadInfo.total = getContentLength(url)
        if (fileName.isNullOrBlank()) {
            downloadInfo.fileName=url.substring(url.lastIndexOf("/"))
        } else {
            downloadInfo.fileName = fileName
        }
        return downloadInfo
    }


     /**
      * The progress set here is the resume offset that start() requests from.
      */
     internal fun getRealFileName(downloadInfo: DownloadInfo):DownloadInfo{
        val fileName = downloadInfo.fileName
        var total = downloadInfo.total
        var destFileName = fileName
        var file = File(FileUtils.getFileApk(), destFileName)
        var i = 1
        var progress = if(file.exists()) file.length() else 0L
        // A file at least total bytes long counts as finished, so a numbered name is tried
        // instead. For example, with a complete "a.apk", "a(1).apk" is tried next, then
        // "a(2).apk". A shorter file is kept and resumed from its length; with an unknown total
        // (-1) every existing file counts as finished.
        while (file.exists() && progress >= total ){
            // Numbering always starts from the original name, so the tries are "a(1).apk", then
            // "a(2).apk", never "a(1)(2).apk".
            var dotIndex = fileName.lastIndexOf(".")
            destFileName = if(dotIndex == -1){
                "$fileName($i)"
            }else{
                val start = fileName.substring(0, dotIndex)
                val end = fileName.substring(dotIndex)
                "$start($i)$end"
            }
            file = File(FileUtils.getFileApk(), destFileName)
            // The loop stops at the first unused name.
            progress = file.length()
            i++
        }
        downloadInfo.progress = progress
        downloadInfo.fileName = file.name
        return downloadInfo
    }



    private fun start(downloadInfo: DownloadInfo,downLoadObserver: DownLoadListener?=null): DownloadInfo {

        var url = downloadInfo.url
        var progress = downloadInfo.progress
        var total = downloadInfo.total
        // With 1000 bytes on disk and a total of 5000, the request asks for "bytes=1000-5000".
        val request = Request.Builder()
            .addHeader("RANGE", "bytes=$progress-$total")
            .url(url)
            .build()

        val call = mClient.newCall(request)
        // The call is registered before execute so cancel() can abort it mid-transfer. It is
        // removed once the transfer ends, whether it succeeded or failed.
        downCalls[url] = call
        val response = try {
            call.execute()
        } catch (e: IOException) {
            downCalls.remove(url)
            throw e
        }

        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null

        val destFileDir = FileUtils.getFileApk()

        val file = File(destFileDir, downloadInfo.fileName)

        try {
            // A non-2xx status becomes an IOException, and the finally block still unregisters the
            // call and closes the response.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            inputStream = response.body!!.byteStream()
            // Append mode makes the fetched range follow the partial bytes already in the file; a
            // server that ignores the range (200) sends the whole file, which replaces them.
            if (response.code != 206) progress = 0
            fos = FileOutputStream(file, response.code == 206)

            var buffer = ByteArray(2048)
            var len: Int

            //循环下载
            while ((inputStream.read(buffer).also { len = it }) != -1) {
                fos.write(buffer, 0, len)
                // 下载进度回调
                progress += len.toLong()
                downloadInfo.progress = progress
                downLoadObserver?.onProgress(downloadInfo)
            }
            fos.flush()
            downloadInfo.filePath = file.absolutePath
        } finally {
            downCalls.remove(url)
            response.close()
            inputStream?.close()
            fos?.close()
        }
        return downloadInfo
    }

    /**
     * Issues a full GET and reads only the reported length. It returns -1 when the request fails,
     * the status is not successful, or the length is zero or unknown.
     */
    private fun getContentLength(downloadUrl: String): Long {
        val request = Request.Builder().url(downloadUrl).build()
        try {
            val response = mClient.newCall(request).execute()
            if (response.isSuccessful) {
                val contentLength = response.body!!.contentLength()
                response.close()
                return if (contentLength == 0L) -1 else contentLength
            }
            response.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return -1
    }

}
