/*
 * Hosts a grid of tool entry points. Each tap either opens a feature screen directly with a bundle
 * of "pageType"/"subValue" values, or opens the picture selector through selectPic, whose result
 * is routed by the tool code. Codes 3, 6 and 8 pass the picked path straight to a screen. Codes
 * 101 to 103 first send the image to UCrop, and every other code goes through surePic's
 * confirmation popup before the matting screen. currentFromType is shared between selectPic and
 * surePic so the popup's callbacks know which tool started the pick, and each resume refreshes a
 * promotional block from the API.
 */
package com.up.wnktw.frament

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callenor.BaseMVVMFragment
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brivotra.extension.showBuyVipDialog
import com.evsarix.ApiFactory
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.databinding.FragmentToolBinding
import com.up.wnktw.dialog.StartMattingPop
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.viewmodel.HomeViewModel
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale

class ToolFragment : BaseMVVMFragment<HomeViewModel, FragmentToolBinding>() {

    /**
     * Tool code of the latest selectPic call, written before the selector opens and read by
     * surePic's callbacks; it is 0 until the first pick.
     */
    private var currentFromType = 0

    /**
     * Inflates with the fragment's own layoutInflater and ignores both parameters, so the returned
     * view is not attached to container here.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentToolBinding.inflate(layoutInflater)

    override fun initView() {
    }

    /**
     * Tool codes 1, 2, 3, 6, 8, 101, 102 and 103 go through selectPic; the other tools open their
     * screens at once, with pageType 7 and their own subValue (5, 7 or 9), except hairstyle, which
     * gets no bundle.
     */
    override fun doListener() {
        binding.clCharacter.setOnClickListener { selectPic(1) }
        binding.clArticle.setOnClickListener { selectPic(2) }
        binding.clAge.setOnClickListener { selectPic(3) }
        binding.clOld.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("pageType", 7)
            bundle.putInt("subValue", 5)
            PageHelper.showActivity("/app/OldPhotoRepairActivity", bundle)
        }
        binding.idCartoonAvatar.setOnClickListener { selectPic(6) }
        binding.idHair.setOnClickListener {
            PageHelper.showActivity("/app/HairstyleActivity")
        }
        binding.idMagicFilter.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("pageType", 7)
            bundle.putInt("subValue", 7)
            PageHelper.showActivity("/app/MagicFilterActivity",bundle)
        }
        binding.idGenderTransition.setOnClickListener { selectPic(8) }
        binding.idPhotoSinging.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("pageType", 7)
            bundle.putInt("subValue", 9)
            PageHelper.showActivity("/app/SingListActivity",bundle)
        }

        //人像
        binding.idPortrait.setOnClickListener {
            selectPic(101) }

        //漫画
        binding.idColoring.setOnClickListener {
            selectPic(102)
        }

        //污点去除 带编辑的裁剪功能
        binding.idCleaning.setOnClickListener {
            selectPic(103)

        }

        // The debouncing listener drops rapid repeat taps; this dialog uses pageType 6 rather than
        // the 7 used by the tools.
        binding.idToolVip.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                requireContext().showBuyVipDialog(pageType = 6, subValue = 0)
            }
        })

    }

    /**
     * Only the first selected item's path is used; a null or empty result, a null path or a cancel
     * does nothing.
     */
    private fun selectPic(fromType: Int) {
        this@ToolFragment.currentFromType = fromType
        PictureSelectorManger.getPictureSelectionModel(requireContext())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    result?.getOrNull(0)?.let { localMedia ->

                        localMedia.path?.let {
                            // For codes 3, 6 and 8 subValue equals the tool code itself, e.g. 6
                            // gives subValue 6.
                            when (fromType) {
                                //照片变老变年轻
                                3 -> {
                                    val bundle = Bundle()
                                    bundle.putString("urlPath", it)
                                    bundle.putInt("pageType", 7)
                                    bundle.putInt("subValue", fromType)
                                    PageHelper.showActivity("/app/AgeConversionActivity", bundle)
                                }

                                //人像——漫画
                                6 -> {
                                    val bundle = Bundle()
                                    bundle.putString("urlPath", it)
                                    bundle.putInt("pageType", 7)
                                    bundle.putInt("subValue", fromType)
                                    PageHelper.showActivity("/app/AnimeActivity", bundle)
                                }
                                8 -> {
                                    val bundle = Bundle()
                                    bundle.putString("urlPath", it)
                                    bundle.putInt("pageType", 7)
                                    bundle.putInt("subValue", fromType)
                                    PageHelper.showActivity("/app/TransgenderActivity", bundle)
                                }
                                101,
                                102,
                                103,->{
                                    // Prefixing the current milliseconds keeps repeated crops of
                                    // the same picture apart, e.g. 12345 plus "photo.jpg" gives
                                    // "12345photo.jpg".
                                    val fileName=System.currentTimeMillis().toString()+UriUtils.uri2File(Uri.parse(it)).name.lowercase(Locale.ROOT)
                                    val uCrop=UCrop.of(Uri.parse(it),Uri.fromFile(File(activity?.cacheDir,fileName)))
                                    // Crop options here: the frame starts at the source's aspect
                                    // ratio, freestyle resizing is allowed, and the output is
                                    // saved as PNG.
                                    uCrop.useSourceImageAspectRatio()
                                    val options=UCrop.Options()
                                    options.setCompressionFormat(Bitmap.CompressFormat.PNG)
                                    options.setFreeStyleCropEnabled(true)
                                    // Maps 101, 102 and 103 to select types 1, 2 and 3, while all
                                    // three share pageType 7 and subValue 5.
                                    when(fromType){
                                        101->options.setSelectType(1)
                                        102->options.setSelectType(2)
                                        103->options.setSelectType(3)
                                    }
                                    options.setPageType(7)
                                    options.setSubValue(5)
                                    uCrop.withOptions(options)
                                    // Starting from the host activity sends the crop result to the
                                    // activity, not this fragment; a detached fragment starts
                                    // nothing.
                                    activity?.let { activity -> uCrop.start(activity) }
                                }
                                else -> {
                                    // Reached by codes 1 and 2 from doListener.
                                    surePic(it)
                                }
                            }

                        }
                    }

                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Cancel reopens the selector with the same code so the user can pick again; confirm opens the
     * matting screen with both fromType and subValue set to that code.
     */
    fun surePic(urlPath: String) {
        requireContext().showPopup().asCustom(StartMattingPop(requireContext(),
            urlPath,
            object : OnDialogClickListener {
                override fun onCancel() {
                    selectPic(currentFromType)
                }

                override fun onConfirm() {
                    val bundle = Bundle()
                    bundle.putInt("fromType", currentFromType)
                    bundle.putString("urlPath", urlPath)
                    bundle.putInt("pageType", 7)
                    bundle.putInt("subValue", currentFromType)
                    PageHelper.showActivity("/app/MattingActivity", bundle)
                }
            })).show()

    }

    /**
     * Runs on every resume, not just the first. launchFlow gets a block that hides the VIP area,
     * the ad request and a handler that shows the area only when the ad is non-null.
     */
    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        vm?.run {
            launchFlow(
                {
                    binding.idToolVipCl.hide()
                }, { ApiFactory.getApi().getMattingAd() }, {
                it?.run {
                    binding.idToolVipCl.show()
                    GlideUtil.loadCircular(requireContext(), url, binding.idToolVip, 5)
                    binding.idDescribe.text = description
                    // Splits detail around its first '<' and last '>'; for "Get <50%> off" the
                    // left view gets "Get ", the middle "50%" and the right " off".
                    if (detail.isNotBlank()) {
                        val indexLeft = detail.indexOf('<')
                        val indexRight = detail.lastIndexOf('>')
                        // When a bracket is missing, the matching views keep whatever text they
                        // already had.
                        if (indexLeft!=-1) binding.idDetailsLeft.text = detail.substring(0,indexLeft)
                        if (indexRight!=-1) binding.idDetailsRigth.text = detail.substring(indexRight+1)
                        if (indexLeft!=-1&&indexRight!=-1) binding.idDetails.text = detail.substring((indexLeft+1),indexRight) // 取 '<' 与 '>' 之间的文字
                    }

                }
            })
        }


    }
}
