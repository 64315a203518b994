/*
 * Gson-mapped user profile holding identity, login, binding and VIP membership fields, each filled
 * from the JSON key named in its annotation. Flag-like values such as is_bind_phone are Int, not
 * Boolean.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a missing JSON key leaves a non-null
 * String property null. vipRemainDay is a String even though vipLevel is numeric.
 */
data class User(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("device_no")
    val deviceNo: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("open_vip_content")
    val openVipContent: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_bind_phone")
    val isBindPhone: Int,
    @SerializedName("login_type")
    val loginType: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("user_no")
    val userNo: String,
    @SerializedName("vip_end")
    val vipEnd: String,
    @SerializedName("vip_level")
    val vipLevel: Int,
    @SerializedName("vip_name")
    val vipName: String,
    @SerializedName("vip_remain_day")
    val vipRemainDay: String,
    @SerializedName("wx_openid")
    val wxOpenid: String,
    @SerializedName("wx_unionid")
    val wxUnionid: String
)
