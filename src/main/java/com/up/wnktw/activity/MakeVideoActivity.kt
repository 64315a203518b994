/*
 * Shows the picked image with a spinning progress bar while asking the server about a video, then
 * plays that video in a looping player once its address arrives, and can save it to the album.
 * doInit reads the UploadBean extra and sends the first message to the handler. Each handled
 * message runs get_request_video through the view model and either shows the video or schedules
 * another message. The save button downloads the stored url to a file and adds it to the album.
 * onPause and onResume pass through to GSYVideoManager, and onDestroy releases the player and
 * clears queued messages.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.data.app.UploadBean
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.manage.RouteLoginAnnotation
import com.evsarix.ApiFactory
import com.evsarix.download.DownLoadListener
import com.evsarix.download.DownloadInfo
import com.evsarix.download.DownloadManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.up.util.GlideUtil
import com.up.wnktw.databinding.ActivityMakeVideoBinding
import com.up.wnktw.utils.VideoSave2Album
import com.up.wnktw.viewmodel.RepairViewModel
import kotlinx.coroutines.launch
import java.io.File

@Route(path = "/app/MakeVideoActivity")
@RouteLoginAnnotation(false)
class MakeVideoActivity : BaseMVVMActivity<RepairViewModel, ActivityMakeVideoBinding>() {
    override fun getViewBinding() = ActivityMakeVideoBinding.inflate(layoutInflater)

    override fun doInit() {
        intent?.let {
            // If the extra is missing, no request is ever sent and the progress view stays up.
            it.getParcelableExtra<UploadBean?>("uploadBean")
                ?.let {
                    uploadBean = it
                    GlideUtil.load(this, uploadBean?.ori_file_path, binding.circleImageView)
                    binding.detailPlayer.titleTextView.hide()
                    binding.detailPlayer.backButton.hide()
                    // Starts the first status request at once; every later one is scheduled from
                    // inside the handler.
                    handle.sendEmptyMessage(0)
                    binding.circleProgressBar.startRotateAnimation()
                }
        }
    }

    override fun doListener() {
        binding.tvSave.setOnClickListener {
            // A millisecond timestamp names the file, so repeated taps write separate files.
            val name = System.currentTimeMillis().toString() + ".mp4"
            lifecycleScope.launch {
                // url is set only by the handler once a video address has arrived.
                DownloadManager.getInstance().download(url, object : DownLoadListener() {
                    override fun onStart() {
                        loading.show()
                    }

                    override fun onNext(downloadInfo: DownloadInfo?) {
                        super.onNext(downloadInfo)
                        downloadInfo?.let {
                            // The album save runs only for a non-null downloadInfo, but the popup
                            // is dismissed either way.
                            VideoSave2Album.saveAlbum(this@MakeVideoActivity, File(it.filePath))
                        }
                        loading.dismiss()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        loading.dismiss()
                    }

                }, name)
            }
        }
    }

    /**
     * Set once in doInit, and read again by the handler on every request.
     */
    var uploadBean: UploadBean? = null

    /**
     * Remote video address, written by the handler and read by the save button.
     */
    var url: String? = null

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.detailPlayer.release()
        GSYVideoManager.releaseAllVideos()
        // Drops any queued delayed request, so no request is sent after the activity is gone.
        handle.removeCallbacksAndMessages(null)
    }

    /**
     * Created on the first download start and reused by onNext and onError.
     */
    private val loading: LoadingPopupView by lazy {
        showPopup().asLoading("视频正在生成中")
    }

    // Polls the generation status every 2 seconds until the video URL is ready
    private val handle = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            uploadBean?.let {
                // A null or blank requestId ends the loop, because no request is made and nothing
                // is rescheduled.
                if (it.requestId.isNullOrBlank().not()) {
                    vm?.launchFlow(null,
                        {
                            val requestId = uploadBean!!.requestId!!

                            ApiFactory.getApi().get_request_video(requestId)
                        }, {
                            // Only status 2 with a non-blank videoUrl stops the loop. A null
                            // response, any other status, or a blank URL schedules another try
                            // after 2000 ms, with no limit on tries until onDestroy.
                            if (it != null && it.status == 2) {
                                if (it.videoUrl.isNullOrBlank()) {
                                    sendEmptyMessageDelayed(0, 2000)
                                } else {
                                    url = it.videoUrl
                                    // Swaps the progress layout for the player layout.
                                    binding.fl1.hide()
                                    binding.flVideo.show()
                                    binding.detailPlayer.run {
                                        playTag = "ComicStyleAdapter"
                                        // Caching is enabled and the title is empty; the title
                                        // view was already hidden in doInit.
                                        setUp(it.videoUrl, true, "")
                                        isLooping = true
                                        startPlayLogic()
                                    }
                                }
                            } else {
                                sendEmptyMessageDelayed(0, 2000)

                            }
                        }, null)
                }
            }
        }
    }
}
