/*
 * Declares Retrofit endpoints for account, login, binding, order, VIP purchase, support and update
 * calls. Every method is a suspend function, and all but download are POSTs decoded into the
 * BaseResponse wrapper. Form-encoded methods send each parameter as a named field, and calls with
 * no decoded payload use BaseResponse<Any>. Two endpoints are each shared by two methods that
 * differ only in which fields they send. download is the one GET and takes a full URL.
 */
package com.evsarix.api

import com.data.SelfHelpBean
import com.data.mine.BannerBean
import com.data.mine.CommonQuestionBean
import com.data.mine.MenuUseBean
import com.data.mine.VipPopBean
import com.evsarix.BaseResponse

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.BuyVipBean
import unnamed.Config
import unnamed.CustomerBean
import unnamed.FindOrderBean
import unnamed.OrderBean
import unnamed.UpdateApkBean
import unnamed.User
import unnamed.VipPricePackage

interface MINE {
    @POST("api/v2/gpt_common_question")
    suspend fun gptCommonQuestion(): BaseResponse<List<CommonQuestionBean>>

    @POST("api/v2/menu_use")
    suspend fun menuUse(): BaseResponse<List<MenuUseBean>>

    @POST("api/v1/get_ly_config")
    suspend fun getLyConfig(): BaseResponse<VipPopBean>

    @POST("api/v1/start")
    suspend fun config(): BaseResponse<Config>

    @POST("api/v5/matting_banner_image")
    suspend fun mattingBannerImage(): BaseResponse<List<BannerBean>>

    /**
     * wxLogin and phoneLogin both post to api/v1/login, and the type field together with either
     * thirdCode or phone plus code tells them apart.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun wxLogin(
        @Field("type") type: Int,
        @Field("thirdCode") thirdCode: String
    ): BaseResponse<User>

    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun phoneLogin(
        @Field("type") type: Int,
        @Field("phone") phone: String,
        @Field("code") code: String
    ): BaseResponse<User>

    @FormUrlEncoded
    @POST("api/v1/send_code")
    suspend fun sendCode(
        @Field("type") type: Int,
        @Field("phone") phone: String
    ): BaseResponse<Any>

    /**
     * logout, logoff and unbindEmail send no fields and differ only by path.
     */
    @POST("api/v1/logout")
    suspend fun logout(): BaseResponse<Any>

    @POST("api/v1/logoff")
    suspend fun logoff(): BaseResponse<Any>

    @POST("api/v1/unbind_email")
    suspend fun unbindEmail(): BaseResponse<Any>

    /**
     * Although it is named bindPhone, it posts to change_bind_phone with phone and code fields.
     */
    @FormUrlEncoded
    @POST("api/v1/change_bind_phone")
    suspend fun bindPhone(
        @Field("phone") phone: String,
        @Field("code") code: String,
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("api/v1/bind_email")
    suspend fun bindEmail(
        @Field("email") email: String
    ): BaseResponse<Any>

    @POST("api/v1/get_service_list")
    suspend fun getServiceList(): BaseResponse<SelfHelpBean>

    /**
     * getMe, getKefuConfig and temporaryLogin each identify the product only by the productNum
     * form field.
     */
    @FormUrlEncoded
    @POST("api/v1/me")
    suspend fun getMe(@Field("productNum") productNum: String): BaseResponse<User>

    @FormUrlEncoded
    @POST("api/v1/get_kefu_config")
    suspend fun getKefuConfig(@Field("productNum") productNum: String): BaseResponse<CustomerBean>

    @FormUrlEncoded
    @POST("api/v1/temporary_login")
    suspend fun temporaryLogin(@Field("productNum") productNum: String): BaseResponse<User>

    /**
     * Shares api/v1/get_order_list with getPaymentList, and only this variant sends orderType.
     */
    @FormUrlEncoded
    @POST("api/v1/get_order_list")
    suspend fun getOrderList(
        @Field("orderType") orderType: Int,
        @Field("page") page: Int,
        @Field(
            "pageSize"
        ) pageSize: Int
    ): BaseResponse<OrderBean>

    @FormUrlEncoded
    @POST("api/v1/unbind_device")
    suspend fun unbindDevice(
        @Field("deviceNo") deviceNo: String
    ): BaseResponse<Any>

    /**
     * Omits orderType, so the request carries only page and pageSize.
     */
    @FormUrlEncoded
    @POST("api/v1/get_order_list")
    suspend fun getPaymentList(
        @Field(
            "page"
        ) page: Int,
        @Field(
            "pageSize"
        ) pageSize: Int
    ): BaseResponse<OrderBean>


    @POST("api/v1/wang_update")
    suspend fun wangUpdate(): BaseResponse<UpdateApkBean>

    /**
     * Sends channel, versionName and deviceNo to fetch the VipPricePackage.
     */
    @FormUrlEncoded
    @POST("api/v1/get_plan_info")
    suspend fun getPlanInfo(
        @Field("channel") channel: String,
        @Field("versionName") versionName: String,
        @Field("deviceNo") deviceNo: String
    ): BaseResponse<VipPricePackage>

    @FormUrlEncoded
    @POST("api/v2/feed_back")
    suspend fun feedBack(
        @Field("content") content: String,
        @Field("wishResult") wishResult: String
    ): BaseResponse<Any>

    @Streaming
    @GET
    suspend fun download(@Url fileUrl: String): retrofit2.Call<ResponseBody>


    /**
     * pageType and subValue match the last two fields that buyVip sends.
     */
    @FormUrlEncoded
    @POST("api/v1/pay_report")
    suspend fun payReport(
        @Field("pageType") pageType: Int,
        @Field("subValue") subValue: Int,
    ): BaseResponse<Any>

    /**
     * All seven fields are required, and mealCode is the only String while the rest are Ints.
     */
    @FormUrlEncoded
    @POST("api/v5/buy_vip")
    suspend fun buyVip(
        @Field("deviceType") deviceType: Int,
        @Field("appPay") appPay: Int,
        @Field("payType") payType: Int,
        @Field("vipLevel") vipLevel: Int,
        @Field("mealCode") mealCode: String,
        @Field("pageType") pageType: Int,
        @Field("subValue") subValue: Int
    ): BaseResponse<BuyVipBean>

    @FormUrlEncoded
    @POST("api/v1/user_vip_transfer")
    suspend fun userVipTransfer(
        @Field("deviceNo") deviceNo: String,
        @Field("productNum") productNum: String,
        @Field("oldUid") oldUid: Int,
        @Field("loginType") loginType: Int?
    ): BaseResponse<User>

    /**
     * Looks up one order by its orderNo string.
     */
    @FormUrlEncoded
    @POST("api/v1/find_order")
    suspend fun findOrder(
        @Field(
            "orderNo"
        ) orderNo: String
    ): BaseResponse<FindOrderBean>
}
