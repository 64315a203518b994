/*
 * Shows an original image beside an age-effect result and lets a VIP user pick effects from a
 * bottom list and save the result to the album as a PNG. doInit loads the original into
 * ovb.oldImageView and requests the effect list, while doListener wires the view-model observers
 * and clicks. An effect click calls img_effects, and the uploadBean observer loads the returned
 * path into ovb.newImageView. The loading popup shown before that request is dismissed by
 * loadUrl's Glide listener. canSave, onResume and eventTab all reset the same three VIP-dependent
 * views.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.blankj.utilcode.util.ImageUtils
import com.data.app.ItemBean
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.constant.EventBean
import com.up.util.UIHandler
import com.up.wnktw.adapter.BottomListAdapter
import com.up.wnktw.databinding.ActivityAgeConversionBinding
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.viewmodel.AgeConversionViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe

@Route(path = "/app/AgeConversionActivity")
@RouteLoginAnnotation(false)
class AgeConversionActivity : BaseMVVMActivity<AgeConversionViewModel, ActivityAgeConversionBinding>() {
    /**
     * Filled by ARouter from the route extras; the path of the original image, also sent to
     * img_effects and reloaded when the id -1 item is clicked.
     */
    @Autowired()
    @JvmField()
    var urlPath: String? = null

    @Autowired()
    @JvmField()
    var titleName: String? = null
    /**
     * Set only by the uploadBean observer; the save button refuses to run while it is null or
     * blank.
     */
    private var new_file_path: String? = null

    /**
     * Not read here except to be passed on to showBuyVipDialog, as is subValue.
     */
    @Autowired()
    @JvmField()
    var pageType: Int = 0

    @Autowired()
    @JvmField()
    var subValue: Int = 0
    private val bottomListAdapter by lazy { BottomListAdapter() }
    private val loading: LoadingPopupView by lazy { showPopup(this).asLoading("正在处理中") }
    private val loadingSave: LoadingPopupView by lazy { showPopup(this).asLoading("正在保存中...") }

    //插屏广告
    private val interstitialManage by lazy {
        InterstitialManage(this)
    }
    override fun getViewBinding(): ActivityAgeConversionBinding = ActivityAgeConversionBinding.inflate(layoutInflater)


    override fun doInit() {
        // A missing path stops setup before the title, list request and image load happen.
        if (urlPath.isNullOrBlank()) {
            toast("没有找到图片")
            return
        }
        titleName?.let {
            setTitle(it)
        }
        vm?.getTypeThreeImages()
        binding.rvAge.adapter = bottomListAdapter
        // Posted through UIHandler, so the image load runs on a later pass of the handler rather
        // than inside doInit.
        UIHandler.get().post {
            loadUrl(urlPath!!)
        }

       if(!UserBiz.isVip()){
           vm?.canSave(3)
       }
    }

    override fun doListener() {
        // True shows the VIP row and save button and hides the not-VIP row; false does the
        // reverse.
        vm?.canSave?.observe(this) {
            binding.llNotVip.visibility = if (!it) View.VISIBLE else View.GONE
            binding.llVip.visibility = if (it) View.VISIBLE else View.GONE
            binding.tvSave.visibility = if (it) View.VISIBLE else View.GONE
        }

        vm?.itemBean?.observe(this) {
            bottomListAdapter.submitList(it)
            // A synthetic item with id -1 is put at position 0 after each list submit, so five
            // effects become six rows and effect k sits at position k+1.
            bottomListAdapter.add(0, ItemBean(-1, "0", "m", "1", 1, 0, "1", "1",true))
        }
        // Null results are ignored; otherwise the result goes into newImageView (type 1) and the
        // comparison display is switched on.
        vm?.uploadBean?.observe(this) {
            if (it == null) {
                return@observe
            }
            loadUrl(it.new_file_path, 1)
            new_file_path = it.new_file_path
            binding.ovb.showComparison = true
        }

        binding.tvSave.setOnClickListener {
            // Both checks are needed: a path may be set before Glide has placed the drawable into
            // newImageView.
            if (new_file_path.isNullOrBlank() || binding.ovb.newImageView.drawable == null) {
                toast("保存的文件不存在")
                return@setOnClickListener
            }
            loadingSave.show()
            // Bitmap conversion and the album write run on IO, and the toast and popup dismissal
            // switch back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val drawable = binding.ovb.newImageView.drawable
                if (drawable != null) {
                    val uriOrNull =
                        ImageUtils.save2Album(
                            ImageUtils.drawable2Bitmap(drawable),
                            Bitmap.CompressFormat.PNG
                        )
                    withContext(Dispatchers.Main) {
                        if (uriOrNull != null) {
                            toast("保存成功")
                        } else {
                            toast("保存失败")
                        }
                        loadingSave.dismiss()
                    }
                }
            }

        }

        bottomListAdapter.setOnItemClickListener { adapter, _, position ->
            if(!UserBiz.isVip()){
                showBuyVipDialog(this,false,pageType, subValue)
                return@setOnItemClickListener
            }
            // Marks only the clicked row as selected; notifyDataSetChanged then redraws every row,
            // because more than one row's state changes.
            adapter.items.forEachIndexed { index, itemBean ->
                itemBean.isSel = (index == position)
            }
            bottomListAdapter.notifyDataSetChanged()

            val item = adapter.getItem(position)
            // The id -1 row reloads the original into newImageView instead of asking for an
            // effect.
            if (item != null && item.id == -1) {
                loadUrl(urlPath!!, 1)
            } else {
                // This popup is dismissed by loadUrl's listener once the result image loads or
                // fails.
                loading.show()
                vm?.img_effects(urlPath, item?.age)
            }
        }
        binding.llOntrial.setOnClickListener {
            showBuyVipDialog(this, false, pageType, subValue)
        }
    }


    /**
     * type 0 targets oldImageView and any other value targets newImageView, so the original and
     * the result share one loader.
     */
    private fun loadUrl(url: String?, type: Int = 0) {
        val load = Glide.with(this).load(url)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still handle the failure itself; a failed load
                    // also ends a pending effect request.
                    if (loading.isShow) {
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
                    // Redraws the comparison view so it picks up the new drawable size.
                    binding.ovb.invalidate()
                    if (loading.isShow) {
                        loading.dismiss()
                    }
                    // Returning false lets Glide still put the drawable into the target.
                    return false
                }

            })
        if (type == 0) {
            load.into(binding.ovb.oldImageView)
        } else {
            load.into(binding.ovb.newImageView)
        }
    }

    /**
     * Re-reads VIP status each time the screen returns, for example after leaving the purchase
     * dialog, overriding the last canSave value.
     */
    override fun onResume() {
        super.onResume()
        binding.llNotVip.visibility = if (!UserBiz.isVip()) View.VISIBLE else View.GONE
        binding.llVip.visibility = if (UserBiz.isVip()) View.VISIBLE else View.GONE
        binding.tvSave.visibility = if (!UserBiz.isVip()) View.GONE else View.VISIBLE

    }

    @Subscribe
    fun eventTab(eventBean: EventBean<Any>) {
        // Only events of type 0 refresh the VIP-dependent views; other types are ignored.
        if (eventBean.type == 0) {
            binding.llNotVip.visibility = if (!UserBiz.isVip()) View.VISIBLE else View.GONE
            binding.llVip.visibility = if (UserBiz.isVip()) View.VISIBLE else View.GONE
            binding.tvSave.visibility = if (!UserBiz.isVip()) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // interstitialManage is lazy, so touching it here creates it if it was never used before.
        interstitialManage.onDestroy()
    }


}
