/*
 * Shows a source image and, after MagicFilterViewModel processes it, the filtered result in a
 * before/after comparison view, which can then be saved to the photo album. doInit checks the
 * injected urlPath and mattingExtendBean, then loads the source into the old image view. The save
 * button starts filtering directly for VIP users; other users go through vm.canSave, whose
 * observed result either starts the filter or opens a purchase dialog. The uploadBean result is
 * loaded into the new image view and sets btType to 1, so the next tap saves instead of filtering
 * again. The loading popup stays up from the start of filtering until the filtered image loads or
 * fails.
 */
package com.up.wnktw.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.data.app.MattingExtendBean
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.util.UIHandler
import com.up.wnktw.databinding.ActivityMagicFilterEfectBinding
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.viewmodel.MagicFilterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RouteLoginAnnotation(false)
class MagicFilterEffectActivity : BaseMVVMActivity<MagicFilterViewModel, ActivityMagicFilterEfectBinding>() {

    @JvmField
    var pageType: Int = 0

    @JvmField
    var subValue: Int = 0

    @JvmField
    var urlPath: String? = null

    @JvmField
    var mattingExtendBean: MattingExtendBean? = null

    /**
     * Shown while filtering runs, and dismissed only by loadUrl's listener for a type 1 request.
     */
    private val loading: LoadingPopupView by lazy {
        showPopup(this).asLoading("正在处理中")
    }

    private val loadingSave: LoadingPopupView by lazy {
        showPopup(this).asLoading("正在保存中...")
    }

    override fun getViewBinding(): ActivityMagicFilterEfectBinding {
        return ActivityMagicFilterEfectBinding.inflate(layoutInflater)
    }

    private val interstitialManage: InterstitialManage by lazy {
        InterstitialManage(this)
    }

    override fun doInit() {
        // Both checks return before any image is loaded; the before/after labels stay hidden until
        // a filtered result arrives.
        if (urlPath.isNullOrBlank()) {
            toast("没有找到图片")
            return
        }
        binding.tvAfter.hide()
        binding.tvBefore.hide()
        if (mattingExtendBean == null) {
            toast("您没有选择合适的效果")
            return
        }
        UIHandler.get().post {
            loadUrl(urlPath!!)
        }
        setTitle(mattingExtendBean?.name)
        interstitialManage.show()
    }

    override fun doListener() {
        vm?.run {
            // Receives the result of vm.canSave(7): true starts the filter with the chosen option,
            // and false offers the VIP purchase dialog instead.
            canSave?.observe(this@MagicFilterEffectActivity) {
                if (it) {
                    loading.show()
                    vm?.makeFilter(urlPath, mattingExtendBean?.option)
                } else {
                    showBuyVipDialog(this@MagicFilterEffectActivity, false, pageType, subValue)
                }
            }
            // A null result is ignored. A non-blank path switches the button into save mode and
            // turns on the comparison display.
            uploadBean?.observe(this@MagicFilterEffectActivity) {
                if (it == null) return@observe
                loadUrl(it.new_file_path, 1)
                new_file_path = it.new_file_path
                if (!new_file_path.isNullOrBlank()) {
                    btType = 1
                    binding.tvSave.text = "保存到相册"
                    binding.tvAfter.show()
                    binding.tvBefore.show()
                    binding.ovb.showComparison = true
                }
            }
        }

        // btType picks the action: 1 saves the displayed filtered image, and any other value
        // starts filtering again.
        binding.tvSave.setOnClickListener {
            when (btType) {
                1 -> {
                    // Until the filtered image has loaded into the view there is nothing to save.
                    if (binding.ovb.newImageView.drawable == null) {
                        toast("保存的文件不存在")
                        return@setOnClickListener
                    }
                    loadingSave.show()
                    // The bitmap conversion and the album write run on IO; the toast and the popup
                    // dismissal switch back to Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val drawable = binding.ovb.newImageView.drawable
                        drawable?.let {
                            val bitmap = ImageUtils.drawable2Bitmap(drawable)
                            // save2Album yields null when the write fails, which selects the
                            // failure toast.
                            val uri = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                            withContext(Dispatchers.Main) {
                                if (uri != null) toast("保存成功")
                                else toast("保存失败")
                                loadingSave.dismiss()
                            }
                        }
                    }
                }
                else -> {
                    btType = 0
                    if (UserBiz.isVip()) {
                        loading.show()
                        vm?.makeFilter(urlPath, mattingExtendBean?.option)
                    } else {
                        vm?.canSave(7)
                    }
                }
            }
        }
    }

    // 1 once a filtered image has been loaded and can be saved to the album
    private var btType: Int = 0

    /**
     * type 0 loads into the original image view and any other value into the filtered view; only
     * type 1 touches the loading popup, so loading the source never closes a running processing
     * popup.
     */
    private fun loadUrl(url: String?, type: Int = 0) {

        val request: RequestBuilder<Drawable> = Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .addListener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide apply its own failure handling to the target; a
                    // failed filtered image ends the processing popup.
                    if (loading.isShow && type == 1) {
                        loading.dismiss()
                        toast("图片加载失败")
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Asks the comparison view to redraw after a new drawable arrives.
                    binding.ovb.invalidate()
                    if (loading.isShow && type == 1) {
                        loading.dismiss()
                    }
                    // Returning false lets Glide still set the drawable on the target.
                    return false
                }
            })
        if (type == 0) {
            request.into(binding.ovb.oldImageView)
        } else {
            request.into(binding.ovb.newImageView)
        }
    }

    /**
     * Latest filtered image path; it must be non-blank before save mode is enabled.
     */
    private var new_file_path: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interstitial helper along with the activity.
        interstitialManage.onDestroy()
    }
}
