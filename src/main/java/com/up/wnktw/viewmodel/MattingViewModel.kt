/*
 * Sends images as multipart uploads and fetches module categories, image lists and single module
 * images through ApiFactory.api, posting each result into a MutableLiveData for observers. Each
 * request goes through the inherited launchFlow, with the API call as its block and a trailing
 * lambda that writes the response into the matching LiveData. upload and add_matting resolve their
 * input string to a File in the same way before building the form body.
 */
package com.up.wnktw.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.data.app.CanUseBean
import com.data.app.HomeTabBean
import com.data.app.ImageSubsidiaryBean
import com.data.app.TabBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MattingViewModel : BaseViewModel() {

    val fileUpload : MutableLiveData<UploadBean> = MutableLiveData()
    val fileUploadError : MutableLiveData<Any> = MutableLiveData()

    fun upload(
        inputUri: String,
        type: Int
    ){
        val file = try {
            File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }.let {
            if (it != null && it.exists()){
                return@let it
            }
            return@let UriUtils.uri2File(Uri.parse(inputUri))
        } ?: run {
            "文件错误".toast()
            return
        }
        // 创建MultipartBody
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("type", type.toString())
            .addFormDataPart(
                "image",
                System.currentTimeMillis().toString() + file.name.lowercase(),
                file.asRequestBody("application/octet-stream".toMediaType())
            )
        // The first lambda takes a nullable ApiException and posts its errCode, or null when no
        // exception object is passed, into fileUploadError.
        launchFlow({ e: ApiException? ->
            fileUploadError.value = e?.errCode
        }, {
            ApiFactory.api.file_obs(builder.build())
        }){
            fileUpload.value = it
        }
    }

    val tabBean : MutableLiveData<TabBean> = MutableLiveData()

    fun getModuleCategory(){
        // The category list is posted to tabList, declared at the end of the class, not to
        // tabBean.
        launchFlow(block = {
            ApiFactory.api.getModuleCategory()
        }) {
            tabList.value = it
        }
    }

    fun getModuleImageList(category_id: Int?){
        // A null category_id returns without a request; otherwise the fixed arguments 1 and 100
        // are sent with it.
        category_id ?: return
        launchFlow(block = {
            ApiFactory.api.getModuleImageList(category_id , 1 , 100)
        }){
            tabBean.value = it
        }
    }

    val imageSubsidiary : MutableLiveData<ImageSubsidiaryBean> = MutableLiveData()


    fun getModuleImage(urlPath: String?) {
        // A null urlPath skips the request, so imageSubsidiary keeps its previous value.
        urlPath ?: return
        launchFlow(block = {
            ApiFactory.api.getModuleImage(urlPath)
        }){
            imageSubsidiary.value = it
        }
    }

    /**
     * 添加抠图记录
     */
    fun add_matting(inputUri: String) {
        // Resolution matches upload, but the form here carries only the image part and no type
        // field.
        val file = try {
            File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }.let {
            if (it != null && it.exists()){
                return@let it
            }
            return@let UriUtils.uri2File(Uri.parse(inputUri))
        } ?: run {
            "文件错误".toast()
            return
        }
        LogUtils.e("MattingViewModel.add_matting: " + file.name)
        // 创建MultipartBody
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "image",
                System.currentTimeMillis().toString() + file.name.lowercase(),
                file.asRequestBody("application/octet-stream".toMediaType())
            )
        launchFlow(block = {
            ApiFactory.api.add_matting(builder.build())
        }){

        }
    }

    /**
     * 是否可以保存图片
     */
    val canSave : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 是否可以保存图片
     */
    fun canSave(type: Int) {
        // canSave is set to false by the first lambda, and on success it becomes true only when
        // is_can_use equals 1, so a null bean or 0 gives false.
        launchFlow({
            canSave.value = false
        } , {
            ApiFactory.api.canSave(type)
        }){ bean: CanUseBean? ->
            canSave.value = bean?.is_can_use == 1
        }
    }

    /**
     * 分类列表
     */
    val tabList = MutableLiveData<List<HomeTabBean>>()

}
