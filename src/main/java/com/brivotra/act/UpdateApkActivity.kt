/*
 * Shows the pending update's notes and version, and on tap downloads the new APK and hands it to
 * the installer. The tap first checks REQUEST_INSTALL_PACKAGES. If it is missing, the code
 * requests it and continues only in onGranted, and a denial leaves the screen unchanged.
 * download() starts a DownloadManager job whose listener callbacks post button text and
 * progress-bar changes through UIHandler. onNext passes the downloaded file path to
 * AppUtils.installApp. The notes and version are read from UpdateApkBiz in doInit, and the URL is
 * read from it on each download.
 */
package com.brivotra.act

import android.Manifest
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.IPermissionCallBack
import com.callenor.PermissionsHelper
import com.callenor.extension.hide
import com.callenor.extension.show
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.manage.RouteLoginAnnotation
import com.evsarix.download.DownLoadListener
import com.evsarix.download.DownloadInfo
import com.evsarix.download.DownloadManager
import com.up.mine.databinding.ActUpdateApkBinding
import com.up.util.PageHelper
import com.up.util.UIHandler
import kotlinx.coroutines.launch

@Route(path = "/mine/UpdateApkActivity")
@RouteLoginAnnotation(true)
class UpdateApkActivity :
    BaseMVVMActivity<BaseViewModel, ActUpdateApkBinding>() {
    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/UpdateApkActivity")
        }
    }

    override fun getViewBinding(): ActUpdateApkBinding {
        return ActUpdateApkBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.tvUpdateContent.text = UpdateApkBiz.updateContent
        binding.idUpdateApk.text = "更新版本" + UpdateApkBiz.versionName
    }

    override fun doListener() {
        binding.idUpdateApk.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                //申请安装应用权限
                if (!PermissionsHelper.isGranted(this@UpdateApkActivity, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                    PermissionsHelper.permission(this@UpdateApkActivity, object : IPermissionCallBack {
                        override fun onGranted() {
                            download()
                        }

                        override fun onDenied() {
                        }
                    }, Manifest.permission.REQUEST_INSTALL_PACKAGES)
                } else {
                    download()
                }
            }
        })
    }


    fun download() {
        LogUtils.e("UpdateApkActivity.download: ")
        // An empty updateUrl makes the tap do nothing: no download starts and no view changes.
        if (UpdateApkBiz.updateUrl.length > 0) {
            // The launching coroutine is tied to this activity's lifecycle.
            lifecycleScope.launch {
                DownloadManager.getInstance().download(UpdateApkBiz.updateUrl, object : DownLoadListener() {
                    override fun onStart() {
                        super.onStart()
                        LogUtils.e("UpdateApkActivity.onStart: ")
                        // Each callback wraps its view changes in runOnUiThread so that binding
                        // views are only touched from the UI thread.
                        UIHandler.get().runOnUiThread(Runnable {
                            binding.idUpdateApk.text = "正在下载"
                            binding.idUpdateApkprogress.progress = 0
                            binding.idUpdateApkprogress.show()
                        })
                    }

                    override fun onProgress(downloadInfo: DownloadInfo?) {
                        super.onProgress(downloadInfo)
                        LogUtils.e("UpdateApkActivity.onProgress: ")
                        UIHandler.get().runOnUiThread(Runnable {
                            if (downloadInfo != null) {
                                // The percentage comes from bytes: 2,500,000 of 10,000,000 gives
                                // 25. If total is 0, 0/0 gives NaN, which becomes 0, and a
                                // positive count gives Infinity, which becomes Int.MAX_VALUE. The
                                // clamps below keep the value within 0..100.
                                var progress = (downloadInfo.progress.toDouble() / downloadInfo.total * 100).toInt()
                                if (progress < 0) progress = 0
                                if (progress > 100) progress = 100
                                binding.idUpdateApk.text = String.format("下载中 %d%%", progress)
                                binding.idUpdateApkprogress.progress = progress
                                // Shows the bar again if an earlier error or completion hid it.
                                if (binding.idUpdateApkprogress.visibility == View.GONE) {
                                    binding.idUpdateApkprogress.show()
                                }
                                // A progress of 100 already shows the finished state, the same one
                                // that onNext sets.
                                if (progress == 100) {
                                    binding.idUpdateApk.text = "下载完成"
                                    binding.idUpdateApkprogress.progress = 100
                                    binding.idUpdateApkprogress.hide()
                                }
                            }
                        })
                    }

                    // The button is relabelled for retry, and a tap reruns the permission check
                    // and the download from the start.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        LogUtils.e("UpdateApkActivity.onError: ")
                        UIHandler.get().runOnUiThread {
                            binding.idUpdateApk.text = "点击重试"
                            binding.idUpdateApkprogress.hide()
                        }
                    }

                    override fun onNext(downloadInfo: DownloadInfo?) {
                        super.onNext(downloadInfo)
                        LogUtils.e("UpdateApkActivity.onNext: ")
                        UIHandler.get().runOnUiThread(Runnable {
                            binding.idUpdateApk.text = "下载完成"
                            binding.idUpdateApkprogress.progress = 100
                            binding.idUpdateApkprogress.hide()
                        })
                        // This runs outside the UI-thread block, and filePath is passed as null
                        // when downloadInfo is null.
                        AppUtils.installApp(downloadInfo?.filePath)
                    }
                })
            }
        }
    }

}
