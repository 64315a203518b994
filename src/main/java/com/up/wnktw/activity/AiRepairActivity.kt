/*
 * Shows a chosen photo, lets the user toggle three repair options, and then hands the picture and
 * the choices to the repair result screen. Router injection fills resultUri, fromType, pageType
 * and subValue. doInit then preselects one option from fromType, copies the image to a cache file
 * and configures the crop view from intent extras. Only the clear option switches the preview to
 * the crop view, and only then is the image cropped before the hand-off. Starting a repair goes
 * straight ahead for VIP users; for others, the view model's canSave check decides, through its
 * observed result, whether the same hand-off runs or the buy dialog shows.
 */
package com.up.wnktw.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.callenor.BaseMVVMActivity
import com.callenor.extension.toast
import com.blankj.utilcode.util.UriUtils
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.databinding.ActivityAiRepairBinding
import com.up.wnktw.entity.RepairEntity
import com.up.wnktw.viewmodel.AiRepairViewModel
import com.yalantis.ucrop.UCropDevelopConfig
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.util.FileUtils
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import java.io.File
import java.util.Locale

@RouteLoginAnnotation(false)
class AiRepairActivity : BaseMVVMActivity<AiRepairViewModel, ActivityAiRepairBinding>() {
    private lateinit var mGestureCropImageView: GestureCropImageView
    private lateinit var mOverlayView: OverlayView
    // 1 selects distinct, 2 coloring, 3 clear on start
    @JvmField
    var fromType = 1
    @JvmField
    var resultUri: Uri?=null
    @JvmField
    var pageType: Int =0
    @JvmField
    var subValue: Int =0

    /**
     * Uri of the cache copy made in doInit; every hand-off passes this copy on, not resultUri.
     */
    var resultUriTemp: Uri? = null

    /**
     * These flags are toggled by the sel methods below, and at least one must be true before a
     * repair starts; isDistinct and isColoring always go into RepairEntity.
     */
    var isDistinct = false
    var isColoring = false
    var isClear = false
    override fun getViewBinding(): ActivityAiRepairBinding =
        ActivityAiRepairBinding.inflate(layoutInflater)

    override fun doInit() {

        // With no image, setup stops here, so the screen stays open showing only the toast.
        if (resultUri == null) {
            toast("图片裁剪失败")
            return
        }
        // Values other than 1, 2 and 3 preselect nothing.
        when (fromType) {

            1 -> selDistinct()
            2 -> selCokoring()
            3 -> selClear()


        }
        val file = UriUtils.uri2File(resultUri)
        // The timestamp prefix keeps copies distinct; for example, 1234 and Photo.JPG give
        // 1234photo.jpg in the external cache dir.
        val name = System.currentTimeMillis().toString() + file.name.lowercase(Locale.ROOT)
        val tempFile = File(externalCacheDir, name)
        FileUtils.copyFile(file.absolutePath, tempFile.absolutePath)
        resultUriTemp = UriUtils.file2Uri(tempFile)
        // The preview loads the original resultUri without caching.
        GlideUtil.loadNoCache(this, resultUri.toString(), binding.ivImage)

        mGestureCropImageView = binding.ucrop.cropImageView
        mOverlayView = binding.ucrop.overlayView

        // The listener is set before setImageData, so the load completion and failure of that
        // image reach it.
        mGestureCropImageView.setTransformImageListener(mImageListener)

        if (intent != null) {
            setImageData(intent)
        }

    }

   /**
    * Options are applied before loading, so size limits and the ratio are in place; the image only
    * reaches the crop view when the output Uri extra is present.
    */
   private  fun setImageData( intent: Intent) {
        val inputUri = intent.getParcelableExtra<Uri>("com.airbnb.lottie.OutputUri")
        processOptions(intent)
        if (inputUri != null) {
            try {
                // Any exception while resolving the output Uri or loading closes the screen. The
                // resultUri!! holds because doInit returns earlier when it is null.
                val uri   = FileUtils.replaceOutputUri(this,false,resultUri,inputUri)
                mGestureCropImageView.setImageUri(resultUri!!, uri, false)
            } catch (e: java.lang.Exception) {
                finish()
            }
        }

    }

    private  fun processOptions(intent: Intent) {

        // Image_Source resize
        val maxBitmapSize = intent.getIntExtra("com.airbnb.lottie.MaxBitmapSize", 0)
        mGestureCropImageView.setMaxBitmapSize(maxBitmapSize)
        val maxScale = intent.getFloatExtra("com.airbnb.lottie.MaxScaleMultiplier", 10.0f)
        mGestureCropImageView.setMaxScaleMultiplier(maxScale)
        val imageToCropBoundsAnimDuration = intent.getIntExtra("com.airbnb.lottie.ImageToCropBoundsAnimDuration", 500)
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(imageToCropBoundsAnimDuration)
        // Overlay settings
        mOverlayView.setFreestyleCropEnabled(true)
        mOverlayView.setDragSmoothToCenter(intent.getBooleanExtra("com.airbnb.lottie.DragSmoothToCenter", false))
        mOverlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.airbnb.lottie.CircleDimmedLayer", false))
        mOverlayView.setShowCropFrame(intent.getBooleanExtra("com.airbnb.lottie.ShowCropFrame", true))
        mOverlayView.setShowCropGrid(intent.getBooleanExtra("com.airbnb.lottie.ShowCropGrid", true))
        mOverlayView.setCropGridRowCount(intent.getIntExtra("com.airbnb.lottie.CropGridRowCount", 2))
        mOverlayView.setCropGridColumnCount(intent.getIntExtra("com.airbnb.lottie.CropGridColumnCount", 2))
        // Aspect ratio option

        val aspectRatioX = intent.getFloatExtra("com.airbnb.lottie.AspectRatioX", -1f)
        val aspectRatioY = intent.getFloatExtra("com.airbnb.lottie.AspectRatioY", -1f)
        val aspectRatioSelectedByDefault = intent.getIntExtra("com.airbnb.lottie.AspectRatioSelectedByDefault", 0)
        val ratioList = intent.getParcelableArrayListExtra<AspectRatio>("com.airbnb.lottie.AspectRatioOptions")

        // An explicit ratio wins, then the listed ratio at the default index, else 0f. For
        // example, X 4 and Y 3 give 1.333, while X and Y both 0 give NaN, which is replaced by 0f.
        if (aspectRatioX >= 0 && aspectRatioY >= 0) {
            val targetAspectRatio = aspectRatioX / aspectRatioY
            mGestureCropImageView.setTargetAspectRatio(if (java.lang.Float.isNaN(targetAspectRatio)) 0f else targetAspectRatio)
        } else if (ratioList != null && aspectRatioSelectedByDefault < ratioList.size) {
            val ratioX = ratioList[aspectRatioSelectedByDefault].aspectRatioX
            val ratioY = ratioList[aspectRatioSelectedByDefault].aspectRatioY
            val targetAspectRatio = ratioX / ratioY
            mGestureCropImageView.setTargetAspectRatio(if (java.lang.Float.isNaN(targetAspectRatio)) 0f else targetAspectRatio)
        } else {
            mGestureCropImageView.setTargetAspectRatio(0f)
        }

        // Result bitmap max size settings
        val maxSizeX = intent.getIntExtra("com.airbnb.lottie.MaxSizeX", 0)
        val maxSizeY = intent.getIntExtra("com.airbnb.lottie.MaxSizeY", 0)

        // Result size limits are set only when both values are positive; otherwise the crop view
        // keeps its own limits.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX)
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY)
        }
    }

    override fun doListener() {
        binding.idDistinctLl.setOnClickListener {
            selDistinct()
        }
        binding.idColoringLl.setOnClickListener {
            selCokoring()

        }
        binding.idClearLl.setOnClickListener {
            selClear()

        }

        // This observer receives the result of vm.canSave(5) for non-VIP users. True continues
        // exactly like the VIP branch below; false shows the buy dialog with this screen's
        // pageType and subValue.
        vm?.canSave?.observe(this) {
            if (it)
                if (isClear) {
                    cropAndSaveImage()
                } else {
                    // Without the clear option no crop runs, so the cache copy and the two flags
                    // go straight to RepairCompleteActivity and this screen closes.
                    val bundle = Bundle()
                    val repairEntity = RepairEntity(isDistinct, isColoring)
                    bundle.putParcelable("resultUri",resultUriTemp)
                    bundle.putParcelable("repairEntity",repairEntity)
                    bundle.putInt("pageType",pageType)
                    bundle.putInt("subValue",subValue)
                    PageHelper.showActivity("/app/RepairCompleteActivity",bundle)
                    finish()
                }
            else
                showBuyVipDialog(this, pageType =pageType, subValue = subValue)

        }

        binding.idGoRepai.setOnClickListener {
            // With nothing selected, only the toast shows and no check or hand-off runs.
            if(!isDistinct&&!isColoring&&!isClear){
                toast("请选择修复类型")
                return@setOnClickListener
            }

            if (UserBiz.isVip()) {
                if (isClear) {
                    cropAndSaveImage()
                } else {
                    val bundle = Bundle()
                    val repairEntity = RepairEntity(isDistinct, isColoring)
                    bundle.putParcelable("resultUri",resultUriTemp)
                    bundle.putParcelable("repairEntity",repairEntity)
                    bundle.putInt("pageType",pageType)
                    bundle.putInt("subValue",subValue)
                    PageHelper.showActivity("/app/RepairCompleteActivity",bundle)
                    finish()

                }
            } else {
                // The answer arrives through the canSave observer above, not here.
                vm?.canSave(5)
            }
        }
    }


    /**
     * The view states are set from the old flag before it is flipped. For example, with isClear
     * false, the views become selected, the bottom text hides, the flag turns true and the crop
     * view replaces the preview.
     */
    private fun selClear() {
        binding.idClearLl.isSelected = !isClear
        binding.idClearIv.isSelected = !isClear
        binding.idClearTv.isSelected = !isClear
        binding.idClearBottomTv.visibility =if(isClear) View.GONE else View.VISIBLE
        isClear = !isClear
        binding.ucrop.visibility =if(isClear) View.VISIBLE else View.GONE
        binding.ivImage.visibility =if(isClear) View.GONE else View.VISIBLE
    }

    /**
     * Toggles only the coloring views' selection and the flag; the preview is untouched.
     */
    private fun selCokoring() {
        binding.idColoringLl.isSelected = !isColoring
        binding.idColoringIv.isSelected = !isColoring
        binding.idColoringTv.isSelected = !isColoring
        isColoring = !isColoring
    }

    private fun selDistinct() {
        binding.idDistinctLl.isSelected = !isDistinct
        binding.idDistinctIv.isSelected = !isDistinct
        binding.idDistinctTv.isSelected = !isDistinct
        isDistinct = !isDistinct
    }

    /**
     * Crops to PNG at quality 100. On success, the crop geometry goes into RepairEntity, but the
     * Uri passed on is still resultUriTemp, not the callback's resultUri.
     */
    private fun cropAndSaveImage() {
        mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.PNG, 100, object : BitmapCropCallback {

            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                // The geometry is passed as width, height, offsetY, offsetX, in that order.
                val repairEntity = RepairEntity(isDistinct, isColoring, isClear,imageWidth , imageHeight, offsetY, offsetX)

                val bundle = Bundle()
                bundle.putParcelable("resultUri",resultUriTemp)
                bundle.putParcelable("repairEntity",repairEntity)
                bundle.putInt("pageType",pageType)
                bundle.putInt("subValue",subValue)
                PageHelper.showActivity("/app/RepairCompleteActivity",bundle)
              finish()
            }

            // On a crop failure the screen stays open and says so.
            override fun onCropFailure(t: Throwable) {
                toast("图片裁剪失败")
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Stops running crop animations so they don't keep running after the screen is hidden;
        // the crop view is not set up when the screen opened without an image.
        if (::mGestureCropImageView.isInitialized) mGestureCropImageView.cancelAllAnimations()
    }

    override fun onDestroy() {
        // The crop config is released before the base class teardown runs.
        UCropDevelopConfig.destroy()
        super.onDestroy()
    }

    /**
     * Only load events act here: completion fades the crop container to full opacity over 300 ms
     * with accelerating speed, and a load failure closes the screen. Rotate and scale events are
     * ignored.
     */
    private val mImageListener: TransformImageView.TransformImageListener = object : TransformImageView.TransformImageListener {
        override fun onRotate(currentAngle: Float) {}
        override fun onScale(currentScale: Float) {}
        override fun onLoadComplete() {
            binding.ucrop.animate().alpha(1f).setDuration(300).interpolator = AccelerateInterpolator()
        }

        override fun onLoadFailure(e: Exception) {
            finish()
        }
    }

}
