package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 性别转换 viewmodel
 */
class TransgenderViewModel : BaseViewModel() {
    /**
     * 性别转换效果图
     */
    val uploadBean = MutableLiveData<UploadBean>()
    val canSave = MutableLiveData<Boolean>()

    // effectsType V2_GENDER 表示性别转换; target is the gender picked on the screen: 0 male, 1 female.
    fun makeFilter(urlPath: String?, target: Int) {
        // A null path does nothing: no toast and no request.
        urlPath ?: return
        // urlPath may be a plain path or a content Uri string; the path is tried first.
        var file: File? = null
        // Building a File does not touch the disk; the exists() check below decides whether the
        // path is used.
        try {
            file = File(urlPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (file == null || !file.exists()) {
            // Falls back to reading urlPath as a Uri string; the result may be null, which is
            // handled below.
            file = UriUtils.uri2File(Uri.parse(urlPath))
        }
        if (file == null) {
            toast("文件错误")
            return
        }
        // A val copy, because the captured var file can't be smart-cast to non-null inside the
        // lambda.
        val imageFile: File = file
        LogUtils.e("TransgenderViewModel.makeFilter: " + imageFile.name)
        // The part name is the millisecond time followed by the lowercased file name, for example
        // <millis>photo.jpg.
        launchFlow(block = {
            // type 8 is the gender tool, as in the canSave(8) check of its screen.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "8")
                .addFormDataPart("actionType", "V2_GENDER")
                .addFormDataPart("target", target.toString())
            builder.addFormDataPart(
                "image",
                System.currentTimeMillis().toString() + imageFile.name.lowercase(Locale.ROOT),
                imageFile.asRequestBody("application/octet-stream".toMediaType())
            )
            ApiFactory.getApi().img_effects(builder.build())
        }, success = {
            uploadBean.value = it
        })
    }

    /**
     * 是否可以使用: errors and null replies set false; only is_can_use equal to 1 allows it.
     */
    fun canSave(type: Int) {
        // onError sets false so observers always get an answer, even when the request fails.
        launchFlow(onError = {
            canSave.value = false
        }, block = {
            ApiFactory.getApi().canSave(type)
        }, success = {
            canSave.value = it != null && it.is_can_use == 1
        })
    }
}
