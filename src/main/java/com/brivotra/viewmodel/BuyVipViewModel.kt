/*
 * Wraps the mine API's membership and payment requests in a view model that exposes each response
 * as LiveData. Every method passes the inherited launchFlow a request lambda and a handler, and
 * the handler stores the response in the matching field for observers. No method reads another's
 * state, so they can be called in any order.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.data.mine.BannerBean
import com.data.mine.VipPopBean
import com.evsarix.ApiFactory
import com.up.util.ChannelUtils
import com.up.util.TelephoneUtil
import unnamed.BuyVipBean
import unnamed.FindOrderBean
import unnamed.VipPricePackage

class BuyVipViewModel : MineViewModel() {

    val buyVipBean = MutableLiveData<BuyVipBean>()

    val findOrderBean = MutableLiveData<FindOrderBean>()

    val vipPricePackage = MutableLiveData<VipPricePackage>()

    val bannerBean = MutableLiveData<List<BannerBean>>()

    val vipPopBean = MutableLiveData<VipPopBean>()

    fun getPlanInfo() {
        launchFlow({
            // The channel is an Int, so it is sent as its decimal text.
            ApiFactory.getMine().getPlanInfo(
                ChannelUtils.getChannel().toString(),
                AppUtils.getAppVersionName(),
                TelephoneUtil.getAndroidId()
            )
        }, {
            // Setting value rather than postValue means this handler must run on the main thread,
            // and each response replaces the one before.
            vipPricePackage.value = it
        })
    }

    /**
     * Arguments a caller omits are sent with these defaults, all in the order this method declares
     * them.
     */
    fun buyVip(
        deviceType: Int = 1,
        appPay: Int = 1,
        payType: Int = 1,
        vipLevel: Int = -1,
        mealCode: String = "",
        pageType: Int = 0,
        subValue: Int = 0
    ) {
        launchFlow({
            ApiFactory.getMine()
                .buyVip(deviceType, appPay, payType, vipLevel, mealCode, pageType, subValue)
        }, {
            buyVipBean.value = it
        })
    }

    fun findOrder(orderId: String) {
        launchFlow({
            ApiFactory.getMine().findOrder(orderId)
        }, {
            findOrderBean.value = it
        })
    }

    fun getVipBanner() {
        launchFlow({
            ApiFactory.getMine().mattingBannerImage()
        }, {
            bannerBean.value = it
        })
    }


    fun getLyConfig() {
        launchFlow({
            ApiFactory.getMine().getLyConfig()
        }, {
            vipPopBean.value = it
        })
    }

    fun payReport(
        pageType: Int,
        subValue: Int
    ) {
        // The handler is empty, so this call's response is not stored in any field.
        launchFlow({
            ApiFactory.getMine().payReport(pageType, subValue)
        }, {

        })
    }
}
