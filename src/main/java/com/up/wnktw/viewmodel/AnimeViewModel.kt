/*
 * Uploads a local image for the anime effect and publishes the server's UploadBean. It also offers
 * a separate check of whether a type may be saved. img_effects resolves the given string to a
 * File, first as a plain path and then as a Uri. It builds a multipart form from that file and
 * passes the request to launchFlow, whose success callback sets uploadBean.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale

/**
 * 动漫转换 viewmodel
 */
class AnimeViewModel : BaseViewModel() {
    /**
     * 动漫效果图
     */
    val uploadBean = MediatorLiveData<UploadBean?>()

    /**
     * 动漫效果图
     */
    fun img_effects(inputUri: String?) {
        // A null string does nothing: no request is sent and no LiveData changes.
        inputUri?.let {
            var inputFile: File? = null
            try {
                inputFile = File(inputUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A string that names no existing file is parsed as a Uri and resolved through
            // UriUtils.
            if (inputFile == null || !inputFile.exists()) {
                inputFile = UriUtils.uri2File(Uri.parse(inputUri))
            }
            // When neither lookup gives a file, the user sees a toast and no upload starts.
            if (inputFile == null) {
                "文件错误".toast()
                return
            }
            val finalInputFile: File = inputFile
            LogUtils.e("AgeConversionViewModel.img_effects: ${finalInputFile.name}")
            // The image part's filename is the current time in milliseconds followed by the
            // lowercased name, so 123 and Photo.JPG give 123photo.jpg.
            launchFlow(
                block = {
                    val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    builder.addFormDataPart("algoType", "anime")
                    builder.addFormDataPart(
                        "image",
                        System.currentTimeMillis().toString() + finalInputFile.name.lowercase(Locale.ROOT),
                        finalInputFile.asRequestBody("application/octet-stream".toMediaType())
                    )
                    ApiFactory.api.selfie_anime(builder.build())
                },
                success = {
                    uploadBean.value = it
                }
            )
        }
    }

    val canSave = MutableLiveData<Boolean>()

    /**
     * The onError path, a null reply or an is_can_use other than 1 all set false.
     */
    fun canSave(type: Int) {
        launchFlow(
            onError = {
                canSave.value = false
            },
            block = { ApiFactory.api.canSave(type) },
            success = {
                canSave.value = it != null && it.is_can_use == 1
            }
        )
    }
}
