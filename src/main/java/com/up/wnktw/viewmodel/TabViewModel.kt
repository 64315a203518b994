/*
 * Loads one page of module images for a category and posts the resulting TabBean to tabBean.
 */
package com.up.wnktw.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.callenor.BaseViewModel
import com.data.app.TabBean
import com.evsarix.ApiFactory

class TabViewModel : BaseViewModel() {

    /*****************分类*******************/
    val tabBean = MediatorLiveData<TabBean>()

    /**
     * Each call replaces tabBean's value with the requested page's TabBean.
     */
    fun getModuleImageList(category_id: Int, page: Int) {
        launchFlow(block = {
            ApiFactory.getApi().getModuleImageList(category_id, page)}, success = {
            tabBean.value = it
        })

    }
}
