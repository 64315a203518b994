/*
 * Fetches filter styles, uploads an image to be restyled and checks whether saving is allowed,
 * publishing each result through its own LiveData. Each public method starts one request through
 * launchFlow, and its success callback writes the response into the matching LiveData. makeFilter
 * first resolves its input to a local file, then sends it as a multipart form.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.MattingExtendBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale

class MagicFilterViewModel : BaseViewModel() {
    val canSave = MutableLiveData<Boolean>()
    val mattingExtendBeans = MutableLiveData<List<MattingExtendBean>>()

    fun getFilter() {
        launchFlow(block = {
            ApiFactory.api.matting_extend_style_image()
        }, success = {
            mattingExtendBeans.value = it
        })
    }

    val uploadBean = MediatorLiveData<UploadBean>()

    /**
     * 上传图片并按所选滤镜生成效果
     */
    fun makeFilter(inputUri: String?, option: String?) {
        // A null path or style ends the call silently, with no toast and no request.
        inputUri ?: return
        option ?: return
        var imageFile: File? = null
        try {
            imageFile = File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The string is first tried as a plain file path; if no such file exists, it is parsed as
        // a Uri and resolved to a file through UriUtils.
        if (imageFile == null || !imageFile.exists()) {
            imageFile = UriUtils.uri2File(Uri.parse(inputUri))
        }
        if (imageFile == null) {
            toast("文件错误")
            return
        }
        LogUtils.e("AgeConversionViewModel.img_effects: ${imageFile.name}")
        // The form sends the style as "option" and the file as "image", named with the current
        // milliseconds followed by the lowercased file name, so "Photo.JPG" becomes
        // "<millis>photo.jpg".
        launchFlow(block = {
            val multipartBody: RequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", option)
                .addFormDataPart(
                    "image", "${System.currentTimeMillis()}${
                        imageFile.name.lowercase(
                            Locale.ROOT
                        )
                    }", imageFile.asRequestBody(
                        "application/octet-stream".toMediaType()
                    )
                ).build()
            ApiFactory.api.extend_image_style(multipartBody)
        }, success = {
            uploadBean.value = it
        }
        )
    }

    /**
     * The onError callback sets canSave to false, and success sets it to true only when the
     * response is non-null and its is_can_use equals 1.
     */
    fun canSave(type: Int) {
        launchFlow(
            onError = {
                canSave.value = false
            },
            block = {
                ApiFactory.api.canSave(type)
            },
            success = {
                canSave.value = it != null && it.is_can_use == 1
            }
        )
    }
}
