/*
 * Loads the home page module categories from the server into homeTab.
 */
package com.up.wnktw.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.callenor.BaseViewModel
import com.data.app.HomeTabBean
import com.evsarix.ApiFactory

/**
 * 主页模块列表
 */
class HomeViewModel : BaseViewModel() {
    /**
     * 模块列表
     */
    val homeTab = MediatorLiveData<List<HomeTabBean>>()

    fun getModuleCategory() {
        // Each call sends a fresh request and, on success, replaces the whole published list.
        launchFlow(
            block = { ApiFactory.api.getModuleCategory() },
            success = {
                homeTab.value = it
            }
        )
    }
}
