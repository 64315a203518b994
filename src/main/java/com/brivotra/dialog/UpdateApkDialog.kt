/*
 * Shows an app update prompt whose text, cancel option and download route come from UpdateApkBiz
 * when the popup is created. Confirming either downloads the package in the app after the
 * install-packages permission is granted, or opens the URL outside the app with ACTION_VIEW. On
 * both routes a phone-login check in UpdateApkBiz can send the user to the login page instead. The
 * in-app route runs the download in the popup's lifecycleScope, turns the confirm button into a
 * status and progress label on the UI thread, then hands the finished file to AppUtils.installApp.
 */
package com.brivotra.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.callenor.IPermissionCallBack
import com.callenor.PermissionsHelper
import com.callenor.extension.hide
import com.callenor.extension.show
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.brivotra.biz.UpdateApkBiz
import com.evsarix.download.DownLoadListener
import com.evsarix.download.DownloadInfo
import com.evsarix.download.DownloadManager
import com.up.mine.R
import com.up.mine.databinding.DialogUpdataBinding
import com.up.util.PageHelper
import com.up.util.UIHandler
import kotlinx.coroutines.launch

class UpdateApkDialog(context: Context) : CenterPopupView(context) {

    /**
     * Assigned in onCreate; the click handlers and download callbacks all read it, so none of them
     * may run before the popup is created.
     */
    lateinit var binding: DialogUpdataBinding

    /**
     * Copied from UpdateApkBiz.updateUrl in onCreate and used only by the browser route; updataApk
     * reads UpdateApkBiz.updateUrl directly.
     */
    private var mDownloadUrl:String?=null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_updata
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DialogUpdataBinding.bind(popupImplView)

        //设置中间可以滚动
        binding.tvUpdateContent.movementMethod = ScrollingMovementMethod()

        //是否显示退出键
        if (UpdateApkBiz.forceUpdate == 1) {
            // When forceUpdate is 1, back press, outside touch and the cancel button are all
            // blocked; any other value allows all three.
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
            binding.btnCanel.hide()
        } else {
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = true
            binding.btnCanel.show()
        }
        mDownloadUrl= UpdateApkBiz.updateUrl
        binding.tvUpdateContent.text = UpdateApkBiz.updateContent
        binding.btnConfirm.setOnClickListener {
            // An updateType of 1 selects the in-app download; any other value opens the URL
            // outside the app.
            if(UpdateApkBiz.updateType==1){
                //应用内下载安装包，先判断安装权限
                if (!PermissionsHelper.isGranted(
                        context,
                        Manifest.permission.REQUEST_INSTALL_PACKAGES
                    )
                ) {
                    // The permission is checked on every tap, so a denial changes nothing here and
                    // the next tap asks again; a grant starts the download without another tap.
                    PermissionsHelper.permission(
                        context,
                        object : IPermissionCallBack {
                            override fun onGranted() {
                                updataApk()
                            }
                            override fun onDenied() {
                            }
                        },
                        Manifest.permission.REQUEST_INSTALL_PACKAGES
                    )
                } else {
                    updataApk()
                }
            } else{
                //跳转系统浏览器下载
                if(UpdateApkBiz.isPhoneLogin()){
                    // The login check comes first, so for a phone login this route never opens the
                    // URL.
                    PageHelper.showLoginActivity()
                }else{
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl))
                    context.startActivity(intent)
                }

            }
        }
        binding.btnCanel.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Reached from the confirm handler, directly or from the permission callback. Each call starts
     * a new download, which is how the retry label set on error works. An empty updateUrl makes
     * the call do nothing.
     */
    internal fun updataApk() {
        if(UpdateApkBiz.isPhoneLogin()){
            PageHelper.showLoginActivity()
        }else{
            if(UpdateApkBiz.updateUrl.isNotEmpty()){
                lifecycleScope.launch {
                    DownloadManager.getInstance()
                        .download(
                            UpdateApkBiz.updateUrl,
                            object :
                                DownLoadListener() {
                                override fun onStart() {
                                    super.onStart()
                                    UIHandler.get().runOnUiThread {
                                        // Once a download starts, the popup can no longer be
                                        // dismissed by back press, outside touch or cancel, even
                                        // when forceUpdate allowed it; nothing here restores them,
                                        // not even after an error.
                                        popupInfo.isDismissOnBackPressed = false
                                        popupInfo.isDismissOnTouchOutside = false
                                        binding.btnCanel.hide()
                                        binding.btnConfirm.text = "正在下载"
                                        binding.pbUpdateProgress.progress = 0
                                        binding.pbUpdateProgress.show()
                                    }
                                }

                                override fun onProgress(downloadInfo: DownloadInfo?) {
                                    super.onProgress(downloadInfo)
                                    UIHandler.get().runOnUiThread {
                                        if (downloadInfo != null) {
                                            // Percent of bytes done over total: progress 512 of
                                            // total 2048 gives 25. A zero total with nonzero
                                            // progress gives Infinity, which toInt maps to
                                            // Int.MAX_VALUE and the clamp cuts to 100; zero over
                                            // zero gives NaN, which toInt maps to 0.
                                            var value = (downloadInfo.progress.toDouble() /
                                                    downloadInfo.total * 100).toInt()
                                            //过滤异常下载问题
                                            if (value < 0) {
                                                value = 0
                                            }
                                            if (value > 100) {
                                                value = 100
                                            }
                                            binding.btnConfirm.text = "下载中 %d%%".format(value)
                                            binding.pbUpdateProgress.progress = value
                                            // Re-shows the bar when it is GONE, so an update below
                                            // 100 keeps it visible even if it was hidden earlier.
                                            if (binding.pbUpdateProgress.visibility == View.GONE) {
                                                binding.pbUpdateProgress.show()
                                            }
                                            // At 100 the label and bar switch to the same finished
                                            // state that onNext sets.
                                            if (value == 100) {
                                                binding.btnConfirm.text = "下载完成"
                                                binding.pbUpdateProgress.progress = 100
                                                binding.pbUpdateProgress.hide()
                                            }
                                        }
                                    }
                                }

                                override fun onError(e: Throwable?) {
                                    super.onError(e)
                                    UIHandler.get().runOnUiThread {
                                        // Only the label changes; tapping confirm again reruns
                                        // updataApk and starts a fresh download.
                                        binding.btnConfirm.text = "点击重试"
                                        binding.pbUpdateProgress.hide()
                                    }
                                }

                                override fun onNext(downloadInfo: DownloadInfo?) {
                                    super.onNext(downloadInfo)
                                    UIHandler.get().runOnUiThread {
                                        binding.btnConfirm.text = "下载完成"
                                        binding.pbUpdateProgress.progress = 100
                                        binding.pbUpdateProgress.hide()
                                    }
                                    // Runs outside the UI-thread block, on whichever thread
                                    // delivers onNext; a null DownloadInfo passes a null path.
                                    AppUtils.installApp(downloadInfo?.filePath)
                                }
                            })
                }
            }
        }

    }
}
