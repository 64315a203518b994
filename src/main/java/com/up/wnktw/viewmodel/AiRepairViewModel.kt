/*
 * Asks the server whether a given type may be saved and publishes the answer in canSave.
 */
package com.up.wnktw.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.evsarix.ApiFactory

class AiRepairViewModel : BaseViewModel() {

    val canSave = MutableLiveData<Boolean>()

    /**
     * The onError path, a null reply or an is_can_use other than 1 all yield false.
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
