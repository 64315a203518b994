/*
 * Keeps the current user in memory, restores it from the key-value store when the object is first
 * used, and writes it back on save. Being logged in means only that a user object is held, and the
 * derived properties return placeholder text when there is none. save stores the id, JSON and
 * token, then posts EventBean code 0. clean removes those keys but posts no event.
 */
package com.brivotra.biz

import com.callenor.extension.gson
import com.callenor.extension.toJson
import com.google.gson.reflect.TypeToken
import com.up.constant.EventBean
import com.up.util.KVUtils
import org.greenrobot.eventbus.EventBus
import unnamed.User

object UserBiz {


    /**
     * user如果有,那就是登入了
     */
    private var mUser: User? = null

    //从本地缓存恢复用户信息,没有就表示没有用户信息
    init {
        val json = KVUtils.get().getString("USER_INFO", "")
        if (!json.isNullOrBlank()) {
            // Only a non-blank stored JSON is parsed; otherwise the user stays null and the app
            // starts logged out.
            mUser =
                gson(true).fromJson<User>(json, object : TypeToken<User>() {}.type)
        }
    }


    fun save(user: User?) {
        if (user != null) {
            mUser = user

            // userId is read after mUser is set, so the new user's id is stored, or -1 if it has
            // none.
            KVUtils.get().put("USER_ID", userId)
            KVUtils.get().put("USER_INFO", user.toJson())
            // A blank token leaves the previously cached token in place, and the token getter can
            // still return it.
            if (!user.token.isNullOrBlank()) {
                KVUtils.get().put("USER_TOKEN", user.token)
            }
            // Posted after persisting, so subscribers that read the store see the new values.
            EventBus.getDefault().post(EventBean(0, mUser))
        }
    }

    fun clean() {
        KVUtils.get().remove("USER_INFO")
        KVUtils.get().remove("USER_TOKEN")
        KVUtils.get().remove("USER_ID")
        mUser = null
    }



    fun getUser():User?{
        if (isLogin()){
            return mUser
        }
        return null
    }

    fun isLogin(): Boolean = mUser != null

    val loginType: Int
        get() = getUser()?.loginType ?: 0

    /**
     * loginType defaults to 0, so without a user this is false.
     */
    fun isPhoneLogin(): Boolean = isLogin() && loginType == 1

    /**
     * 用户没有token时取缓存的token
     */
  val  token: String
    get() = getUser()?.token ?: KVUtils.get().getString("USER_TOKEN") ?: ""



    val userId: Int
        get() = getUser()?.id ?: -1

    val phone: String
        get() {
            var phone =
                getUser()?.phone ?: return "未登录"

            // An 11-digit number 13812345678 becomes 138****5678; numbers of four characters or
            // fewer are returned unmasked.
            if (phone.length > 4) {
                phone = phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
            }

            return phone
        }
    val email: String
        get() {
            return getUser()?.email ?: "未绑定"
        }

   private val vipLevel: Int
        /** 会员等级 0:普通用户  */
        get() = getUser()?.vipLevel ?: -1

    /**
     * The default is -1 without a user and 0 for an ordinary user, so only positive levels count
     * as VIP.
     */
    fun isVip(): Boolean = vipLevel > 0

    /**
     * 显示名：依次使用用户ID、用户编号、名称、昵称、电话、设备号
     */
    val name: String
        get() {
            val user = getUser() ?: return "请登录"

            var text: String? = when {
                // The id wins whenever present, so the later fallbacks apply only when the id is
                // null, which userId reports as -1.
                userId != -1 -> userId.toString()
                !user.userNo.isNullOrEmpty() -> user.userNo
                !user.name.isNullOrEmpty() -> user.name
                !user.nickname.isNullOrEmpty() -> user.nickname
                // A missing phone yields the non-empty "未登录" text here, so this branch is skipped
                // only for an empty stored phone.
                phone.isNotEmpty() -> phone

                !user.deviceNo.isNullOrEmpty() -> user.deviceNo
                else -> "请登录"
            }

            if (text.isNullOrEmpty()) {
                text = "请登录"
            }

            return text

        }

    /** 剩余vip天数  */
    val vipRemainDay: String
        get() {
            // Null or blank remaining days show "未开通".
            return (getUser()?.vipRemainDay.takeIf {
                !it.isNullOrBlank()
            }) ?: "未开通"

        }
     val openVipContent: String
        /** 开通vip返回值  */
        get() {
            // Null or blank content becomes an empty string.
            return getUser()?.openVipContent.takeIf {
                it.isNullOrBlank().not()
            } ?: ""
        }
}
