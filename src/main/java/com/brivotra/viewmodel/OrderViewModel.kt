/*
 * Loads paged order and payment lists via ApiFactory.getMine() and posts each result to its own
 * LiveData, while errors from both calls land in the one shared failure LiveData.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData

import com.callenor.BaseViewModel
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException

import unnamed.OrderBean

class OrderViewModel : BaseViewModel() {
    val orderBean = MutableLiveData<OrderBean>()
    val paymentList = MutableLiveData<OrderBean>()
    val failure = MutableLiveData<ApiException>()
    /**
     * Sends order type 1 and page size 10, and passes page through unchanged.
     */
    fun getOrderList(page: Int) {
        launchFlow(onError = { failure.value = it },
            block = { ApiFactory.getMine().getOrderList(1, page, 10) },
            success = {
                orderBean.value = it
            })
    }

    fun getPaymentList(page: Int) {
        launchFlow(onError = { failure.value = it },
            block = { ApiFactory.getMine().getPaymentList(page, 10) },
            success = {
                paymentList.value = it
            })
    }
}
