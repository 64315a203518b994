/*
 * Uploads a local image for server-side repair: getImgRepair resolves the input to a File, turns
 * its three flags into a fixType list, adds region fields for the clear option and sends a
 * multipart form through ApiFactory. Success posts to uploadBean and an ApiException to
 * uploadfail.
 */
package com.up.wnktw.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toJson
import com.callenor.extension.toast
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RepairViewModel : BaseViewModel() {

    /*****************修复*******************/
    val uploadBean = MediatorLiveData<UploadBean>()
    /**
     * Set from the first launchFlow lambda, which receives the ApiException.
     */
    val uploadfail = MediatorLiveData<ApiException>()


    fun getImgRepair(
        inputUri: String,
        isDistinct: Boolean = false,
        isColoring: Boolean = false,
        isClear: Boolean = false,
        width: Int = 1,
        height: Int = 1,
        top: Int = 1,
        left: Int = 1,
    ) {

        // A string that is not an existing path is parsed as a Uri and converted with
        // UriUtils.uri2File; if that gives null, a toast is shown and no request is sent.
        var file: File? = null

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
        // Each enabled option adds its code, e.g. isDistinct plus isClear gives "1" and "3",
        // serialized with toJson into fixType; with no option set the call stops with a toast.
        val list = ArrayList<String>()
        if (isDistinct) list.add("1")

        if (isColoring) list.add("2")

        if (isClear) list.add("3")
        if (list.size == 0) {
            toast("文件错误")
            return
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("type", "5")
            .addFormDataPart("fixType", list.toJson())
        if (isClear) {
            var regionWidth = width
            var regionHeight = height
            var regionTop = top
            var regionLeft = left
            //高清入参
            val bitmap: Bitmap? = ImageUtils.getBitmap(file)
            // Size is clamped only when it reaches the bitmap's, e.g. width 1000 on an 800-pixel
            // image becomes 795; if decoding gives null the values pass unchanged.
            bitmap?.let {
                if (regionWidth >= it.width) {
                    regionWidth = it.width - 5
                }
                if (regionHeight >= it.height) {
                    regionHeight = it.height - 5
                }
            }

            // Offsets of 1 or less, including the default 1, become 3.
            if (regionTop <= 1) {
                regionTop = 3
            }
            if (regionLeft <= 1) {
                regionLeft = 3
            }
            builder.addFormDataPart("width", regionWidth.toString())
                .addFormDataPart("height", regionHeight.toString())
                .addFormDataPart("top", regionTop.toString())
                .addFormDataPart("left", regionLeft.toString())
        }
        // The part filename is the current millis followed by the lowercased name, e.g. IMG.JPG
        // becomes <millis>img.jpg.
        builder.addFormDataPart(
            "image",
            System.currentTimeMillis().toString() + file.name.lowercase(Locale.ROOT),
            file.asRequestBody("application/octet-stream".toMediaType())
        )

        launchFlow({
            uploadfail.value = it
        }, {
            val body = builder.build()
            ApiFactory.getApi().getImgRepair(body)
        }, {
            uploadBean.value = it
        })

    }
}
