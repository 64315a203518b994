/*
 * Holds four integer settings that Gson reads from day_login, need_bind_email and their _force
 * counterparts.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("day_login")
    val dayLogin: Int,
    @SerializedName("need_bind_email")
    val needBindEmail: Int,
    @SerializedName("day_login_force")
    val dayLoginForce: Int,
    @SerializedName("need_bind_email_force")
    val needBindEmailForce: Int
)
