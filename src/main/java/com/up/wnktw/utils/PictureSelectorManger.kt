/*
 * Builds a ready-configured gallery picker for choosing one still image, with Glide loading and
 * compression set.
 */
package com.up.wnktw.utils

import android.content.Context
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/**
 * @描述:  图片选择器工具类。
 */
object PictureSelectorManger {

    /** 获取单张照片选择模型。 */
    fun getPictureSelectionModel(context: Context): PictureSelectionModel {
        // This only builds the model, and the caller must still launch it to open the gallery and
        // receive the chosen image.
        return PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isGif(false)  //是否动态选择GIF图片。
            .isDisplayCamera(false) //是否可以拍照。
            .setSelectionMode(SelectModeConfig.SINGLE) //单选
            .isDirectReturnSingle(true) //如果模式是单选，则单击相册中的项目是否直接返回。
    }

}
