/*
 * Shows a chosen effect's preview image, lets the user pick one local image, and passes it to the
 * view model to merge with the effect's video. Picking needs phone login or a successful needLogin
 * call, then storage permission. Merging needs VIP or a positive canSave check; otherwise a
 * buy-VIP dialog appears. When the view model publishes an upload result, the picked path is
 * attached to it and MakeVideoActivity replaces this screen.
 */
package com.up.wnktw.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.callenor.BaseMVVMActivity
import com.callenor.IPermissionCallBack
import com.callenor.PermissionsHelper
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.manage.NotificationMsgPopup
import com.data.app.MattingExtendBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.evsarix.ApiFactory
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.databinding.ActivitySingBinding
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.viewmodel.SingViewModel

@RouteLoginAnnotation(false)
class SingActivity : BaseMVVMActivity<SingViewModel, ActivitySingBinding>() {
    /**
     * Created on first use; shown before each merge and dismissed when an upload result arrives.
     */
    val loading by lazy { showPopup(this).asLoading("正在处理中") }
    private val interstitialManage: InterstitialManage by lazy { InterstitialManage(this) }

    // Filled in by the ARouter injector from the launching intent
    @JvmField
    var mattingExtendBean: MattingExtendBean? = null

    /**
     * Passed through to the buy-VIP dialog; stays 0 unless the intent carries the extra.
     */
    @JvmField
    var pageType: Int = 0

    @JvmField
    var subValue: Int = 0
    /**
     * Path of the last picked image, stored before merging so the upload observer can attach it as
     * ori_file_path.
     */
    private var picUrl: String = ""

    override fun getViewBinding() = ActivitySingBinding.inflate(layoutInflater)

    override fun doInit() {
        // Without a bean there is no preview or video to merge, so setup stops after the toast and
        // no interstitial is shown.
        if (mattingExtendBean == null) {
            toast("您没有选择合适的效果")
            return
        }
        GlideUtil.load(this, mattingExtendBean?.url, binding.ivImage)
        // The title is replaced only when the name has non-blank text.
        if (!mattingExtendBean?.name.isNullOrBlank()) setTitle(mattingExtendBean?.name)
        interstitialManage.show()
    }

    override fun doListener() {
        vm?.uploadBean?.observe(this, Observer {
            loading.dismiss()
            val bundle = Bundle().apply {
                // The emitted upload bean gets the picked path before it is parceled, so the next
                // screen receives it.
                it.ori_file_path = picUrl
                putParcelable("uploadBean", it)
            }
            PageHelper.showActivity("/app/MakeVideoActivity", bundle)
            // Finishing removes this screen from the back stack once the hand-off is done.
            finish()
        })
        binding.llAdd.setOnClickListener {
            if (UserBiz.isPhoneLogin()) {
                llAdd()
            } else {
                // Users without phone login ask the server first; a 401 error opens login, and a
                // success continues to the picker.
                vm?.launchFlow(
                    onError = { if (it?.errCode == 401) PageHelper.showActivity("/mine/LoginActivity") },
                    block = { ApiFactory.api.needLogin(1, 9, UserBiz.userId) },
                    success = { llAdd() }
                )
            }
        }
    }

    fun llAdd() {
        // Storage permission gates the picker; while the request runs a notification popup stays
        // up, and it is closed on both grant and denial.
        if (PermissionsHelper.isGranted(
                this, PermissionsHelper.GROUP_STORAGE
            )
        ) openPicture()
        else {
            val pop = XPopup.Builder(this).asCustom(NotificationMsgPopup(this)).show()
            PermissionsHelper.permission(this,
                PermissionsHelper.GROUP_STORAGE.toList(),
                object : IPermissionCallBack {
                    override fun onGranted() {
                        openPicture()
                        pop.dismiss()
                    }

                    override fun onDenied() {
                        pop.dismiss()
                    }
                })
        }
    }

    private fun openPicture() {
        PictureSelectorManger.getPictureSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first selected item is used; a null or empty result, or a null
                    // path, does nothing.
                    result?.getOrNull(0)?.let { localMedia ->
                        localMedia.path?.let {
                            picUrl = it
                            if (UserBiz.isVip()) {
                                loading.show()
                                vm?.mergeVideo(it, mattingExtendBean?.video_url)
                            } else {
                                // Non-VIP users need canSave(9) to return is_can_use == 1; a null
                                // resource, any other value or a failed call shows the buy-VIP
                                // dialog instead.
                                vm?.launchFlow(
                                    onError = {
                                        showBuyVipDialog(this@SingActivity, pageType = pageType, subValue = subValue)
                                    },
                                    block = { ApiFactory.api.canSave(9) },
                                    success = { resource ->
                                        if (resource != null && resource.is_can_use == 1) {
                                            loading.show()
                                            vm?.mergeVideo(it, mattingExtendBean?.video_url)
                                        } else
                                            showBuyVipDialog(this@SingActivity, pageType = pageType, subValue = subValue)
                                    }
                                )
                            }
                        }
                    }
                }

                // Cancelling the picker leaves the screen unchanged.
                override fun onCancel() {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interstitial helper after the base class cleanup.
        interstitialManage.onDestroy()
    }
}
