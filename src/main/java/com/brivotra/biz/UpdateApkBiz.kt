/*
 * Caches the server's update info in one in-memory field, and every property reads it with a
 * fallback until a fetch succeeds. isToUpdateApk writes a timestamp each time it returns true, so
 * it both checks and records the once-per-day prompt.
 */
package com.brivotra.biz

import com.blankj.utilcode.util.AppUtils
import com.evsarix.ApiFactory
import com.evsarix.ICallback
import com.evsarix.flow.launchFlow
import com.up.util.DateUtils
import com.up.util.KVUtils
import unnamed.UpdateApkBean

/**
 *APK更新的业务逻辑
 */
object UpdateApkBiz {
    private var updateApk: UpdateApkBean? = null

    internal fun save(updateApk: UpdateApkBean?) {
        this.updateApk = updateApk
    }

    /**
     * 只要有token就去检测是否有更新版本
     */
    fun getWangUpdate(callback: ICallback<UpdateApkBean?>? = null) {
        // With a blank token the method returns early and the callback gets neither success nor
        // failure.
        if (UserBiz.token.isBlank()) {
            return
        }
        launchFlow(
            {
                callback?.onFailure(it)
            },
            { ApiFactory.mine.wangUpdate() },
            {
                // Stored before needUpdateApk is read, because that property reads the cached
                // bean.
                save(it)
                //needUpdateApk为2时重置APK_UPDATE_TIP为0,之后每次获取更新信息后都可以再次提示
                if (needUpdateApk == 2) {
                    KVUtils.get().putLong("APK_UPDATE_TIP", 0)
                }

                callback?.onSuccess(it)
            })
    }


    /** 是否需要更新了 */
    fun isUpdateApk(): Boolean {
            // Without fetched data the version counts as 0, so this is false; server 12 against
            // installed 11 with a non-blank URL gives true.
            return     (updateApk?.versionCode ?: 0) > AppUtils.getAppVersionCode()
                    && updateUrl.isNotBlank()
        }

    val versionName: String
        get() = updateApk?.versionName ?: AppUtils.getAppVersionName()

    val forceUpdate: Int
        get() = updateApk?.forceUpdate ?: 0


    /** 更新类型  */
    val updateType: Int
        get() = updateApk?.updateType ?: 1

    val updateUrl: String
        get() = updateApk?.updateUrl ?: ""

    val updateContent: String
        get() {
            val content = updateApk?.content ?: ""
            // An empty server text is replaced by this generic list of improvements.
            return if (content.isEmpty()) {
                """
                以下是更新内容：
                -提升页面加载速度
                -解决部分已知问题
                -优化部分功能的用户体验
                """.trimIndent()
            } else content
        }

    fun isPhoneLogin(): Boolean = updateApk?.isPhoneLogin == 1

    fun isToUpdateApk(): Boolean {

        //needUpdateApk为0或forceUpdate为2时不提示,否则同一天只提示一次
        if (needUpdateApk == 0 || forceUpdate == 2) {
            return false
        }

        // Saving the current time before returning true makes a second call on the same day return
        // false.
        if (isUpdateApk() && !DateUtils.isSameDay(
                KVUtils.get().getLong("APK_UPDATE_TIP", 0)
            )
        ) {
            //时间戳更新
            KVUtils.get().putLong("APK_UPDATE_TIP", System.currentTimeMillis())

            return true

        }
        return false
    }


    /** 申请更新apk的模式 */
    internal val needUpdateApk: Int
        get() = updateApk?.needUpdateApk ?: 0

}
