/*
 * Sends a local image together with a video URL to the merge endpoint and posts the returned
 * UploadBean to uploadBean. The file is resolved as a path first and then as a Uri, as in the
 * repair upload.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.UriUtils
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SingViewModel : BaseViewModel() {
    /*****************模板*******************/
    val uploadBean = MutableLiveData<UploadBean>()


    fun mergeVideo(
        inputUri: String,
        videoUrl: String?
    ) {
        var file: File? = null
        // A null videoUrl returns at once, with no toast and no request.
        if (videoUrl == null) {
            return
        }
        try {
            file = File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }

//判断是否是手机中文件
        if (file == null || !file.exists()) file = UriUtils.uri2File(Uri.parse(inputUri))


        if (file == null) {
            toast("文件错误")
            return
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("videoUrl", videoUrl)
        builder.addFormDataPart(
            "image",
            System.currentTimeMillis().toString() + file.name.lowercase(Locale.ROOT),
            file.asRequestBody("application/octet-stream".toMediaType())
        )

        // No error lambda is passed, so a failure of this request never reaches uploadBean.
        launchFlow(block = {
            val body = builder.build()
            ApiFactory.getApi().mergeVideo(body)
        }, success = {
            uploadBean.value = it
        })

    }
}
