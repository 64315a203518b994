/*
 * Shows three looping PAG animations as entry buttons. Tapping one opens the image picker, and the
 * first picked image goes into UCrop. The crop writes a PNG to the cache directory, and its
 * options carry the tapped entry's number along with the pageType and subValue route arguments.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brivotra.manage.RouteLoginAnnotation
import com.up.wnktw.databinding.ActivityOldPhotoRepaiBinding
import com.up.wnktw.utils.PictureSelectorManger
import com.yalantis.ucrop.UCrop
import org.libpag.PAGFile
import java.io.File
import java.util.ArrayList
import java.util.Locale

@Route(path = "/app/OldPhotoRepairActivity")
@RouteLoginAnnotation(false)
class OldPhotoRepairActivity : BaseMVVMActivity<BaseViewModel, ActivityOldPhotoRepaiBinding>() {
    /**
     * Route argument passed unchanged into the crop options; it stays 0 when not supplied.
     */
    @Autowired(name = "pageType")
    @JvmField
    var pageType = 0                            //0默认

    @Autowired(name = "subValue")
    @JvmField
    var subValue = 0   //0默认

    override fun getViewBinding() = ActivityOldPhotoRepaiBinding.inflate(layoutInflater)

    override fun doInit() {
        binding.idPagPortrait.composition = PAGFile.Load(assets, "ic_old_img_portrait.pag")
        // A repeat count of -1 makes the PAG animation loop without end.
        binding.idPagPortrait.setRepeatCount(-1)
        binding.idPagPortrait.play()

        binding.idPagColoring.composition = PAGFile.Load(assets, "ic_old_img_coloring.pag")
        binding.idPagColoring.setRepeatCount(-1)
        binding.idPagColoring.play()

        binding.idPagCleaning.composition = PAGFile.Load(assets, "ic_old_img_cleaning.pag")
        binding.idPagCleaning.setRepeatCount(-1)
        binding.idPagCleaning.play()
    }

    override fun doListener() {
        binding.idPagPortrait.setOnClickListener {
            // The numbers 1, 2 and 3 mark the portrait, coloring and cleaning entries and become
            // the crop's select type.
            selectPic(1)
        }
        binding.idPagColoring.setOnClickListener {
            selectPic(2)
        }
        binding.idPagCleaning.setOnClickListener {
            selectPic(3)
        }
    }


    private fun selectPic(fromType: Int) {
        PictureSelectorManger.getPictureSelectionModel(this).forResult(object :
            OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                // Only the first picked item is used; a null or empty result, or a null path, does
                // nothing.
                result?.getOrNull(0)?.let {
                    it.path?.let { path ->
                        val destinationFile = File(
                            this@OldPhotoRepairActivity.cacheDir,
                            UriUtils.uri2File(Uri.parse(path)).run {
                                // The current milliseconds go before the lower-cased source file
                                // name, so cropping the same image twice gives two distinct cache
                                // files.
                                System.currentTimeMillis().toString() + name.lowercase(Locale.ROOT)
                            }
                        )
                        // The cropped output goes to that cache file, with the source image's
                        // aspect ratio as the start.
                        UCrop.of(Uri.parse(path), Uri.fromFile(destinationFile))
                            .useSourceImageAspectRatio()
                            .withOptions(UCrop.Options().apply {
                                setCompressionFormat(Bitmap.CompressFormat.PNG)
                                setFreeStyleCropEnabled(true)
                                // Carries the tapped entry and the route arguments into the crop
                                // screen.
                                setSelectType(fromType)
                                setPageType(this@OldPhotoRepairActivity.pageType)
                                setSubValue(this@OldPhotoRepairActivity.subValue)
                            }).start(this@OldPhotoRepairActivity)
                    }
                }
            }

            // Cancelling the picker leaves this screen unchanged.
            override fun onCancel() {}
        })
    }
}
