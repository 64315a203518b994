/*
 * Backs an age-conversion screen: it loads a list of items, uploads a local image with a target
 * value to an effects endpoint, and checks whether a record type may be saved. Each result is
 * published through LiveData for the UI to observe. Each method starts one request through
 * launchFlow and writes only on success, except canSave, which also writes false on error.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.CanUseBean
import com.data.app.ItemBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AgeConversionViewModel : BaseViewModel() {

    val itemBean = MediatorLiveData<List<ItemBean>>()
    val uploadBean = MediatorLiveData<UploadBean>()
    val canSave = MutableLiveData<Boolean>()

    // 获取图片列表
    fun getTypeThreeImages() {
        launchFlow(
            block = {
                ApiFactory.getApi().getTypeThreeImages()
            },
            success = {
                itemBean.value = it
            }
        )
    }

    // effectsType V2_AGE 表示年龄转换 Young Old
    fun img_effects(imgPath: String?, target: String?) {
        // A null target or path returns silently, with no toast or request.
        if (target == null)
            return
        if (imgPath == null)
            return
        var file: File? = null
        try {
            file = File(imgPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the string names no existing file, it is parsed as a URI and converted to a File
        // instead.
        if (file == null || !file.exists()) {
            file = UriUtils.uri2File(Uri.parse(imgPath))
        }
        if (file == null) {
            toast("文件错误")
            return
        }
        LogUtils.e("AgeConversionViewModel.img_effects: " + file.name)
        launchFlow(null, {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "3")
                .addFormDataPart("actionType", "V2_AGE")
                .addFormDataPart("target", target)
            // The upload name is the current millisecond count followed by the lowercased original
            // name, so photo.JPG is sent as a digit string followed by photo.jpg.
            builder.addFormDataPart(
                "image",
                System.currentTimeMillis().toString() + file.name.lowercase(),
                file.asRequestBody("application/octet-stream".toMediaType())
            )
            ApiFactory.getApi().img_effects(builder.build())
        }) {
            uploadBean.value = it
        }
    }

    /**
     * 是否可以保存
     */
    fun canSave(recordType: Int) {
        launchFlow(onError = {
            canSave.value = false
        }, block = {
            ApiFactory.getApi().canSave(recordType)
        }) {
            // Observers get false for a refusal, for a null response and on error alike.
            canSave.value = (it != null && it.is_can_use == 1)
        }
    }
}
