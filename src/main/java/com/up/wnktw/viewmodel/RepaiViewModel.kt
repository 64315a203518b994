/*
 * Builds and sends a multipart image-repair upload, then publishes the outcome through two
 * LiveData fields. getImgRepair turns the input string into a file and collects the chosen repair
 * modes into a JSON list. It adds region bounds when element repair is on, attaches the file, and
 * runs the request through launchFlow. A successful result goes to uploadBean and a failed
 * request's ApiException goes to uploadfail, so observers need to watch both.
 */
package com.up.wnktw.viewmodel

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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class RepaiViewModel : BaseViewModel(){
    val uploadBean = MediatorLiveData<UploadBean>()
    val uploadfail = MediatorLiveData<ApiException>()


    /**
     *    图片修复
     *   type	图片类型 5.图片修复
     *      fixType	1：去划痕功能。2：上色。3：特定元素修复
     *      特定元素修复 需要传入 width  height  top left 四个参数值
     */
    fun getImgRepair(
        inputUri : String ,//uri文件路径
        isDistinct : Boolean = false,//去划痕功能。
        isColoring : Boolean= false,    //上色
        isClear : Boolean = false,  //特定元素修复

        width: Int = 1,
        height: Int = 1,
        top: Int = 1,
        left: Int = 1,
    ) {
        // The string is tried first as a plain path. If that file is missing, the string is parsed
        // as a Uri and converted to a file.
        var file = try {
            File(inputUri)
        } catch ( e:Exception) {
            e.printStackTrace()
            null
        }
        if(file==null||!file.exists()){
            file = UriUtils.uri2File((Uri.parse(inputUri)))
        }
        if (file==null){
            toast("文件错误")
            return
        }

        var fixType :MutableList<String> = mutableListOf()
        if (isDistinct){
            fixType.add("1")
        }
        if (isColoring){
            fixType.add("2")
        }
        if (isClear) {
            fixType.add("3")
        }
        // If no mode is chosen, nothing is sent.
        if (fixType.size == 0) {
            toast("文件错误")
            return
        }
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)//表单类型
            .addFormDataPart("type",   "5")
            .addFormDataPart("fixType", fixType.toJson())
         if (isClear){
             val bitmap = ImageUtils.getBitmap(file)
             var regionWidth = width
             var regionHeight = height
             if (bitmap!=null){
                 // The region is limited to 2 px less than the bitmap edge. For example, width 500
                 // on a 400 px wide image sends 398. If the bitmap cannot be read, the given sizes
                 // are sent unchanged.
                 if (width>=bitmap.width){
                     regionWidth=bitmap.width-2
                 }
                 if (height>=bitmap.height){
                     regionHeight=bitmap.height-2
                 }
             }
             // Zero or negative offsets become 1.
             var regionTop = if (top <= 0) 1 else top
             var regionLeft= if (left <= 0) 1 else left
             builder.addFormDataPart("width", regionWidth.toString())
                 .addFormDataPart("height", regionHeight.toString())
                 .addFormDataPart("top", regionTop.toString())
                 .addFormDataPart("left", regionLeft.toString())
        }
        val currentTimeMillis = System.currentTimeMillis()
        val lowerCase = file.name.lowercase(Locale.ROOT)
        val fileBody: RequestBody =
            file.asRequestBody("application/octet-stream".toMediaType())
        // The part's file name is the current millis followed by the lowercased original name, so
        // millis 1234 and IMG.JPG give 1234img.jpg.
        builder.addFormDataPart("image", "$currentTimeMillis$lowerCase", fileBody)

        launchFlow(
            {//请求异常处理
                // A failed request publishes its ApiException to uploadfail and leaves uploadBean
                // unchanged.
                uploadfail.value = it
                return@launchFlow
            },
            {
                ApiFactory.api
                    .getImgRepair(//执行请求
                        builder.build(),
                    )
            },
            {//请求成功
                uploadBean.value = it
            }
        )


    }


}
