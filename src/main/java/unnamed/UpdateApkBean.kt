/*
 * Gson-mapped update-check response. Key names mix styles: forceUpdate and updateUrl are
 * camelCase, the rest snake_case, so each annotation must match the server's key exactly. Flags
 * arrive as Int, not Boolean.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UpdateApkBean(
    @SerializedName("version_code")
    val versionCode: Int,
    @SerializedName("version_name")
    val versionName: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("forceUpdate")
    val forceUpdate: Int,
    @SerializedName("updateUrl")
    val updateUrl: String,
    @SerializedName("update_type")
    val updateType: Int,
    @SerializedName("is_phone_login")
    val isPhoneLogin: Int,
    @SerializedName("need_updata_apk")
    val needUpdateApk: Int
)
