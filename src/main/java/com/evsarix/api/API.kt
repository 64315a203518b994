/*
 * Declares Retrofit suspend endpoints for image, matting, video and ad calls, each decoded into
 * the BaseResponse wrapper. Form-encoded methods send their parameters as named form fields. The
 * methods that take a RequestBody post the caller-built body as given and carry a one-minute
 * SpecificTimeout. Paths without a leading slash resolve against the Retrofit base URL.
 */
package com.evsarix.api

import com.data.app.AdConfigBean
import com.data.app.CanUseBean
import com.data.app.HomeTabBean
import com.data.app.HomeTopBean
import com.data.app.ImageSubsidiaryBean
import com.data.app.ItemBean
import com.data.app.MairBean
import com.data.app.MattingAdBean
import com.data.app.MattingExtendBean
import com.data.app.RequestVideoBean
import com.data.app.TabBean
import com.data.app.UploadBean
import com.evsarix.BaseResponse
import com.evsarix.SpecificTimeout

import java.util.concurrent.TimeUnit

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface API {
    @POST("api/v5/get_module_index_menus")
    suspend fun getModuleIndexMenus(): BaseResponse<List<HomeTopBean>>

    /**
     * Callers that omit pageSize send 10, and category_id and page go out unchanged.
     */
    @FormUrlEncoded
    @POST("api/v5/get_module_image_list")
    suspend fun getModuleImageList(
        @Field("category_id") category_id: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = 10
    ): BaseResponse<TabBean>

    /**
     * The image id is a String here, unlike the Int category id above.
     */
    @FormUrlEncoded
    @POST("api/v5/get_module_image_detail")
    suspend fun getModuleImage(
        @Field("image_id") image_id: String
    ): BaseResponse<ImageSubsidiaryBean>

    @POST("api/v5/get_module_category")
    suspend fun getModuleCategory(): BaseResponse<List<HomeTabBean>>

    /**
     * canSave and needLogin both decode into CanUseBean, so they share one result shape.
     */
    @FormUrlEncoded
    @POST("api/v5/is_can_use")
    suspend fun canSave(
        @Field("type") type: Int
    ): BaseResponse<CanUseBean>

    /**
     * All three Int fields are required, and the signature allows no nulls.
     */
    @FormUrlEncoded
    @POST("api/v5/need_login")
    suspend fun needLogin(
        @Field("action") action: Int,
        @Field("type") type: Int,
        @Field("uid") uid: Int
    ): BaseResponse<CanUseBean>

    @POST("api/v5/get_type_three_images")
    suspend fun getTypeThreeImages(): BaseResponse<List<ItemBean>>

    @POST("api/v5/matting_extend_style_image")
    suspend fun matting_extend_style_image(): BaseResponse<List<MattingExtendBean>>

    @FormUrlEncoded
    @POST("api/v5/matting_hair_image")
    suspend fun matting_hair_image(
        @Field("type") type: Int
    ): BaseResponse<List<MairBean>>

    @POST("api/v5/matting_merge_video")
    suspend fun matting_merge_video(): BaseResponse<List<MattingExtendBean>>

    @POST("api/v5/get_matting_ad")
    suspend fun getMattingAd(): BaseResponse<MattingAdBean>

    /**
     * Looks up a video by the requestId string, which is sent as a form field.
     */
    @FormUrlEncoded
    @POST("api/v5/get_request_video")
    suspend fun get_request_video(
        @Field("requestId") requestId: String
    ): BaseResponse<RequestVideoBean>

    /**
     * This is the only v1 path in this interface, and uid is a String here, unlike needLogin's Int
     * uid.
     */
    @FormUrlEncoded
    @POST("api/v1/get_ad_config")
    suspend fun getAdConfig(
        @Field("uid") uid: String
    ): BaseResponse<AdConfigBean>

    /**
     * This one-minute SpecificTimeout also applies to each later RequestBody upload, and the
     * body's content type comes from the RequestBody itself.
     */
    @SpecificTimeout(1, TimeUnit.MINUTES)
    @POST("api/v5/extend_image_style")
    suspend fun extend_image_style(
        @Body body: RequestBody
    ): BaseResponse<UploadBean>

    @SpecificTimeout(1, TimeUnit.MINUTES)
    @POST("api/v5/merge_video")
    suspend fun mergeVideo(
        @Body body: RequestBody
    ): BaseResponse<UploadBean>

    @SpecificTimeout(1, TimeUnit.MINUTES)
    @POST("api/v5/img_effects")
    suspend fun img_effects(
        @Body body: RequestBody
    ): BaseResponse<UploadBean>

    @SpecificTimeout(1, TimeUnit.MINUTES)
    @POST("api/v5/img_repair")
    suspend fun getImgRepair(
        @Body body: RequestBody
    ): BaseResponse<UploadBean>

    /**
     * The result data is typed Any, so callers get no decoded structure.
     */
    @SpecificTimeout(1, TimeUnit.MINUTES)
    @POST("api/v5/add_matting")
    suspend fun add_matting(
        @Body body: RequestBody
    ): BaseResponse<Any>

    /**
     * The method name and path differ: file_obs posts to api/v5/upload.
     */
    @SpecificTimeout(1, TimeUnit.MINUTES)
    @POST("api/v5/upload")
    suspend fun file_obs(
        @Body body: RequestBody
    ): BaseResponse<UploadBean>

    @SpecificTimeout(1, TimeUnit.MINUTES)
    @POST("api/v5/selfie_anime")
    suspend fun selfie_anime(
        @Body body: RequestBody
    ): BaseResponse<UploadBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, and all seven identifier fields are non-null Strings.
     */
    @FormUrlEncoded
    @POST("/api/v5/pile_ads")
    suspend fun pile_ads(
        @Field("imei") imei: String,
        @Field("oaid") oaid: String,
        @Field("androidid") androidid: String,
        @Field("mac") mac: String,
        @Field("ua") ua: String,
        @Field("cvType") cvType: String,
        @Field("channel") channel: String
    ): BaseResponse<Any>


}
