/*
 * Shows a chosen photo, lets the user pick a target gender, asks the view model for a converted
 * image and then saves the result to the album. doInit loads urlPath into the original image view.
 * The save button starts processing while btType is 0: VIP users go straight to makeFilter, and
 * others go through vm.canSave, whose observer either calls makeFilter or opens the buy-VIP
 * dialog. The uploadBean observer loads the result into the new image view and switches the screen
 * into comparison mode, setting btType to 1 so the same button saves. The processing popup is
 * shown before each makeFilter call, and only loadUrl's listener dismisses it, for type 1 loads.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.callenor.BaseMVVMActivity
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.util.UIHandler
import com.up.wnktw.databinding.ActivityTransgenderBinding
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.viewmodel.TransgenderViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/TransgenderActivity")
@RouteLoginAnnotation(false)
class TransgenderActivity : BaseMVVMActivity<TransgenderViewModel, ActivityTransgenderBinding>() {
    @JvmField
    var pageType = 0

    @JvmField
    var subValue = 0

    @JvmField
    var urlPath: String? = null

    /**
     * 0 selects male and 1 selects female, and the value is passed to makeFilter as the conversion
     * target.
     */
    private var target = 0
    /**
     * 0 means the button starts processing, and 1 means a result exists and the button saves it.
     */
    private var btType = 0
    private var newFilePath: String? = null

    private val interstitialManage by lazy { InterstitialManage(this) }
    private val loading: LoadingPopupView by lazy { showPopup().asLoading("正在处理中") }

    val loadingSave: LoadingPopupView by lazy { showPopup().asLoading("正在保存中...") }
    override fun getViewBinding() = ActivityTransgenderBinding.inflate(layoutInflater)

    override fun doInit() {
        // With no image path there is nothing to show or convert, so setup stops after the toast.
        if (urlPath.isNullOrBlank()) {
            "没有找到图片".toast()
            return
        }
        binding.apply {
            tvAfter.hide()
            tvBefore.hide()
        }
        genderSel()
        // Loads with type 0, into oldImageView, so the processing popup is left alone.
        UIHandler.get().post { loadUrl(urlPath!!) }
        interstitialManage.show()
    }

    override fun doListener() {
        // A true answer starts processing with the current target, and false opens the purchase
        // dialog with this page's extras.
        vm?.canSave?.observe(this) {
            if (it) {
                loading.show()
                vm?.makeFilter(urlPath, target)
            } else showBuyVipDialog(pageType = pageType, subValue = subValue)
        }
        vm?.uploadBean?.observe(this) {
            if (it == null) return@observe
            // A blank or null path still goes to loadUrl, whose failure handler dismisses the
            // popup, but the screen then stays in selection mode.
            loadUrl(it.new_file_path, 1)
            newFilePath = it.new_file_path
            if (!newFilePath.isNullOrBlank()) {
                btType = 1
                binding.apply {
                    tvSave.text = "保存到相册"
                    tvAfter.show()
                    tvBefore.show()
                    llGender.hide()
                    tvGender.hide()
                    ovb.showComparison = true
                }
            }
        }
        binding.llMale.setOnClickListener {
            target = 0
            genderSel()
        }
        binding.llFemale.setOnClickListener {
            target = 1
            genderSel()
        }
        binding.tvSave.setOnClickListener {
            if (btType == 1) {
                // Until the result image has loaded into the view there is nothing to save.
                if (binding.ovb.newImageView.drawable == null) {
                    "保存的文件不存在".toast()
                    return@setOnClickListener
                }
                loadingSave.show()
                // The drawable is rendered to a bitmap and written as PNG off the main thread, and
                // the result toast and popup dismissal run back on Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    binding.ovb.newImageView.drawable?.let {
                        val savedFile = ImageUtils.save2Album(
                            ImageUtils.drawable2Bitmap(it),
                            Bitmap.CompressFormat.PNG
                        )
                        withContext(Dispatchers.Main) {
                            if (savedFile != null) "保存成功".toast() else "保存失败".toast()
                            loadingSave.dismiss()
                        }
                    }
                }
            } else {
                btType = 0
                if (UserBiz.isVip()) {
                    loading.show()
                    vm?.makeFilter(urlPath, target)
                } else vm?.canSave(8)
            }
        }
    }

    private fun genderSel() {
        // Exactly one option is marked selected, and its check icon is the only one shown.
        binding.llMale.isSelected = (target == 0)
        binding.llFemale.isSelected = (target == 1)
        if (target == 0) {
            binding.ivMale.show()
            binding.ivFemale.hide()
        } else {
            binding.ivFemale.show()
            binding.ivMale.hide()
        }
    }

    /**
     * Type 0 loads into oldImageView and any other value into newImageView, and only type 1
     * touches the processing popup.
     */
    private fun loadUrl(url: String?, type: Int = 0) {
        val load =
            Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(object : RequestListener<Drawable?> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Redraws the comparison view so it reflects the newly arrived image.
                        binding.ovb.invalidate()
                        if (loading.isShow && type == 1) loading.dismiss()
                        // Returning false lets Glide go on to set the drawable into the target
                        // view.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed (or blank) result image ends the processing spinner too.
                        if (loading.isShow && type == 1) {
                            loading.dismiss()
                            "图片加载失败".toast()
                        }
                        return false
                    }
                })
        if (type == 0) load.into(binding.ovb.oldImageView)
        else load.into(binding.ovb.newImageView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interstitial manager along with the activity.
        interstitialManage.onDestroy()
    }
}
