/*
 * Shows the result of a photo repair and lets the user save it. doInit displays the source image
 * from resultUri, starts the view model's repair with the flags and box from repairEntity, and
 * observes uploadBean for the repaired image's path. That path is loaded into the same image view
 * and kept in newFilePath, which the save button later reads. Saving downloads the image again as
 * a bitmap for VIP users and opens a purchase dialog for everyone else. Finishing the activity
 * deletes the source file.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.callenor.BaseMVVMActivity
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.util.GlideUtil
import com.up.util.R
import com.up.wnktw.databinding.ActivityRepairCompleteBinding
import com.up.wnktw.entity.RepairEntity
import com.up.wnktw.viewmodel.RepairViewModel

@Route(path = "/app/RepairCompleteActivity")
@RouteLoginAnnotation(false)
class RepairCompleteActivity :
    BaseMVVMActivity<RepairViewModel, ActivityRepairCompleteBinding>() {

    @JvmField
    @Autowired
    var resultUri: Uri? = null

    @JvmField
    @Autowired
    var repairEntity: RepairEntity? = null

    /**
     * pageType and subValue are only forwarded to showBuyVipDialog, and both stay 0 when the
     * caller does not supply them.
     */
    @JvmField
    @Autowired
    var pageType = 0

    @JvmField
    @Autowired
    var subValue = 0
    /**
     * Stays null until uploadBean emits, so the save handler rejects taps made before a repaired
     * path exists.
     */
    var newFilePath: String? = null

    override fun getViewBinding() = ActivityRepairCompleteBinding.inflate(layoutInflater)

    override fun doInit() {
        binding.apply {
            GlideUtil.load(
                this@RepairCompleteActivity,
                "$resultUri",
                circleImageView
            )
            // The save button stays hidden until the repaired image has actually loaded in
            // onResourceReady.
            tvSave.hide()
            vm?.apply {
                // Missing entity values fall back to false for flags and 1 for dimensions, so a
                // null repairEntity still calls getImgRepair(uri, false, false, false, 1, 1, 1,
                // 1).
                val isDistinct = repairEntity?.isDistinct ?: false
                val isColoring = repairEntity?.isColoring ?: false
                val isClear = repairEntity?.isClear ?: false
                val width = repairEntity?.width ?: 1
                val height = repairEntity?.height ?: 1
                val top = repairEntity?.top ?: 1
                val left = repairEntity?.left ?: 1
                getImgRepair(
                    "$resultUri",
                    isDistinct,
                    isColoring,
                    isClear,
                    width,
                    height,
                    top,
                    left
                )
                // Each emission swaps the displayed source image for the repaired one at
                // new_file_path and records that path for saving.
                uploadBean?.observe(this@RepairCompleteActivity) {
                    idLoadTv.text = "照片修复成功,正在加载中..."
                    Glide.with(this@RepairCompleteActivity)
                        .load(it.new_file_path)
                        .placeholder(R.drawable.ic_home_error)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves failure handling to Glide; the
                                // progress indicator stops and the save button stays hidden.
                                circleProgressBar.stopRotateAnimation()
                                circleProgressBar.hide()
                                idLoadTv.text = "照片加载失败"
                                return false
                            }

                            // Returning false lets Glide put the drawable into circleImageView
                            // itself; the listener only updates the progress bar, status text and
                            // save button.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                circleProgressBar.stopRotateAnimation()
                                circleProgressBar.hide()
                                tvSave.text = "保存到相册"
                                idLoadTv.text = "照片加载成功"
                                tvSave.show()
                                return false
                            }
                        })
                        .into(circleImageView)
                    newFilePath = it.new_file_path
                }
            }
        }
    }

    override fun doListener() {
        binding.tvSave.setOnClickListener {
            // A null or blank path means no repair result has arrived yet, so nothing is
            // downloaded.
            if (newFilePath.isNullOrBlank()) {
                "保存图片失败".toast()
                return@setOnClickListener
            }
            // Only VIP users can save; the membership check happens on every tap.
            if (UserBiz.isVip()) {
                val loadingPopup = showPopup(this)
                    .asLoading("图片正在保存中...")
                    .show()
                // The repaired image is fetched again as a Bitmap because the view holds only a
                // Drawable. DiskCacheStrategy.ALL lets this load reuse data cached by the earlier
                // display load.
                Glide
                    .with(this)
                    .asBitmap()
                    .load(newFilePath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : CustomTarget<Bitmap>() {
                        // A null result from save2Album shows no success toast, but the loading
                        // popup is dismissed in both cases.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val savedFile =
                                ImageUtils.save2Album(resource, Bitmap.CompressFormat.PNG)
                            if (savedFile != null) "图片保存成功".toast()
                            loadingPopup.dismiss()
                        }

                        // Nothing needs releasing here because the bitmap is used only inside
                        // onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        // A failed download ends with an error toast and dismisses the popup, so
                        // the loading dialog never stays open.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            "保存图片失败".toast()
                            loadingPopup.dismiss()
                        }
                    })
            } else {
                showBuyVipDialog(
                    this,
                    pageType = pageType,
                    subValue = subValue
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        // The source image at resultUri is deleted on every finish, whether or not the repair
        // succeeded, so leaving this screen also discards the original.
        FileUtils.delete(UriUtils.uri2File(resultUri))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
