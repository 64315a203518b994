/*
 * Keeps an ad configuration cached as JSON in key-value storage and answers every query from that
 * cache. When the cache is empty, a read returns null and starts a network fetch whose successful
 * result is stored for later reads. Until that fetch finishes, showAd gives false and getGromore
 * gives null.
 */
package com.up.wnktw.utils

import android.text.TextUtils
import com.data.app.AdConfigBean
import com.google.gson.Gson
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.requestFlow
import com.up.util.KVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * @description 广告工具类
 */
object AdConfigManager {

    fun saveAdConfig(adConfigBean: AdConfigBean?) {
        if (adConfigBean != null) {
            KVUtils.get().putString("AdConfigBean", Gson().toJson(adConfigBean))
        }
    }

    fun getAdConfig(): AdConfigBean? {
        val adConfigJson = KVUtils.get().getString("AdConfigBean")
        if (!TextUtils.isEmpty(adConfigJson)) {
            return Gson().fromJson(adConfigJson, AdConfigBean::class.java)
        } else {
            // Each read that finds the cache empty starts another request, and nothing here tracks
            // one already in flight.
            get_ad_config()
            return null
        }
    }

    /**
     * 广告平台账号信息
     */
    @JvmStatic
    fun getGromore(): AdConfigBean.ToponBean? {
        val adConfig = getAdConfig()
        return adConfig?.gromore
    }

    /**
     * 是否显示广告
     */
    @JvmStatic
    fun showAd(): Boolean {
        val adConfigBean = getAdConfig()
        // Any is_show value other than 1 hides ads.
        return adConfigBean != null && adConfigBean.is_show == 1
    }

    //获取广告配置
    fun get_ad_config() {
        MainScope().launch(Dispatchers.Main) {
            requestFlow(
                block = {
                    ApiFactory.getApi().getAdConfig(UserBiz.userId.toString())
                },
                onSuccess = {
                    saveAdConfig(it)

                }
            )
        }
    }
}
