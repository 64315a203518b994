/*
 * Shows the image at urlPath beside a processed version and lets VIP users save the processed one
 * to the photo album. doInit loads the source into the old image view. For VIP users it also shows
 * the processing popup and calls img_effects; for other users it calls canSave(6). The canSave
 * observer switches the VIP and non-VIP panels and starts processing when it is true. The
 * uploadBean observer loads new_file_path into the new image view and keeps that path for saving.
 * vipLayout runs again on resume and on type 0 events so the panels follow the current VIP state.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.callenor.BaseMVVMActivity
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.constant.EventBean
import com.up.util.UIHandler
import com.up.wnktw.databinding.ActivityAnimeBinding
import com.up.wnktw.viewmodel.AnimeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

/**
 * Anime页面.
 *
 */
@Route(path = "/app/AnimeActivity")
@RouteLoginAnnotation(false)
class AnimeActivity : BaseMVVMActivity<AnimeViewModel, ActivityAnimeBinding>(){

    /**
     * Filled by ARouter from the route extras; if it is null or blank, doInit shows a toast and
     * stops before loading anything.
     */
    @Autowired
    @JvmField
    var urlPath: String? = null

    @Autowired
    @JvmField
    var titleName: String? = null

    /**
     * pageType and subValue are only passed unchanged to showBuyVipDialog.
     */
    @Autowired
    @JvmField
    var pageType: Int = 0

    @Autowired
    @JvmField
    var subValue: Int = 0

    /**
     * Built lazily on first use; doInit and the canSave observer show it, and only a type 1 load
     * in loadUrl dismisses it.
     */
    private val loading by lazy {
        showPopup(this).asLoading("正在处理中")
    }

    private val loadingSave by lazy {
        showPopup(this).asLoading("正在保存中...")
    }

    /**
     * Set by the uploadBean observer; saving refuses to run while it is null or blank.
     */
    private var newFilePath:String? = null

    override fun getViewBinding(): ActivityAnimeBinding = ActivityAnimeBinding.inflate(layoutInflater)

    /**
     * 页面工序，主动调用.
     */
    override fun doInit() {
        if (urlPath.isNullOrBlank()){
           toast("没有找到图片")
            return
        }
        titleName?.let {
            title = it
        }
        UIHandler.get().post {
            loadUrl(urlPath!!)
        }
        if (UserBiz.isVip()){
            loading.show()
            vm?.img_effects(urlPath)
        }else{
            // Non-VIP users only reach processing if the canSave observer receives true.
            vm?.canSave(6)
        }
        vipLayout()
    }

    /**
     * 页面监听.
     */
    override fun doListener() {
        vm?.apply {
            canSave?.observe(this@AnimeActivity) { it ->
                binding.llNotVip.visibility = if (!it) View.VISIBLE else View.GONE
                binding.llVip.visibility = if (it) View.VISIBLE else View.GONE
                binding.tvSave.visibility = if (!it) View.GONE else View.VISIBLE
                // A true value also hides the purchase panel and shows the save button before
                // processing starts.
                if (it){
                    loading.show()
                    vm?.img_effects(urlPath)
                }
            }
            uploadBean?.observe(this@AnimeActivity) {
                if (it == null)return@observe
                // Type 1 targets the new image view, and only that load may close the processing
                // popup.
                loadUrl(it.new_file_path,1)
                this@AnimeActivity.newFilePath = it.new_file_path
                binding.ovb.showComparison = true
            }
        }

        binding.tvSave.setOnClickListener {
            // Both checks are needed because newFilePath is set as soon as the load starts, while
            // the drawable exists only once Glide has delivered it.
            if (newFilePath.isNullOrBlank() || binding.ovb.newImageView.drawable == null){
                toast("保存的文件不存在")
                return@setOnClickListener
            }
            loadingSave.show()
            // The bitmap conversion and the album write run on IO; the toasts and the dismiss
            // switch back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                binding.ovb.newImageView.drawable?.let {
                    val file = ImageUtils.save2Album(ImageUtils.drawable2Bitmap(it),Bitmap.CompressFormat.PNG)

                    withContext(Dispatchers.Main){
                        file?.let {
                            toast("保存成功")
                        }?:kotlin.run {
                            toast("保存失败")
                        }
                        loadingSave.dismiss()
                    }
                }
            }
        }

        binding.llOntrial.setOnClickListener {
            showBuyVipDialog(this, pageType = this.pageType, subValue = this.subValue)
        }
    }

    private fun loadUrl(url:String?,type:Int = 0){
        Glide.with(this).load(url).addListener(object :RequestListener<Drawable>{
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on with its default handling, so the failure shows
                // on the target as usual; a failed result image ends the processing popup.
                if (loading.isShow && type == 1){
                    loading.dismiss()
                    toast("图片加载失败")
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Redraws the comparison view so it picks up the newly delivered drawable.
                binding.ovb.invalidate()
                if (loading.isShow && type == 1){
                    loading.dismiss()
                }
                return false
            }

        }).run {
            // For example, type 0 loads into oldImageView, and 1 or any other value loads into
            // newImageView.
            when(type){
                0 -> into(binding.ovb.oldImageView)
                else -> into(binding.ovb.newImageView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks VIP status so the panels reflect a change made while this screen was in the
        // background.
        vipLayout()
    }

    private fun vipLayout() {
        binding.llNotVip.visibility = if (!UserBiz.isVip()) View.VISIBLE else View.GONE
        binding.llVip.visibility = if (UserBiz.isVip()) View.VISIBLE else View.GONE
        binding.tvSave.visibility = if (!UserBiz.isVip()) View.GONE else View.VISIBLE
    }

    @Subscribe
    fun eventTab(eventBean: EventBean<Any>) {
        // Only event type 0 refreshes the panels; other types are ignored.
        when (eventBean.type) {
            0 -> vipLayout()
        }
    }
}
