/*
 * Fetches the hair style list for a type into itemBean and, separately, asks whether a type may be
 * saved, publishing the answer in canSave.
 */
package com.up.wnktw.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.data.app.MairBean
import com.data.app.UploadBean
import com.evsarix.ApiFactory

/**
 * 换发 换发风格列表
 */
class HairConversionViewModel : BaseViewModel() {
    /**
     * 换发色列表
     */
    val itemBean = MediatorLiveData<List<MairBean>?>()
    /**
     * 换发上传
     */
    val uploadBean = MediatorLiveData<UploadBean?>()

    /**
     * 换发风格列表
     */
    fun matting_hair_image(type: Int) {
        launchFlow(
            block = { ApiFactory.api.matting_hair_image(type) },
            success = {
                if (it != null) {
                    // A null reply leaves the previous list in place rather than clearing it.
                    itemBean.value = it
                }
            }
        )
    }

    val canSave = MutableLiveData<Boolean>()

    fun canSave(type: Int) {
        // The onError path, a null reply or an is_can_use other than 1 all give false.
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
