package com.up.wnktw.activity

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.blankj.utilcode.util.ImageUtils
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.util.GlideUtil
import com.up.wnktw.adapter.HairsListAdapter
import com.up.wnktw.databinding.ActivityHairstyleBinding
import com.up.wnktw.viewmodel.HairConversionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 百变发型: the hairstyles from matting_hair_image in a strip; every style is VIP (the adapter badges
 * each row), so a choice is applied for a VIP, or after is_can_use allows it, by showing that style
 * large; the shown style can then be saved to the album.
 */
@Route(path = "/app/HairstyleActivity")
@RouteLoginAnnotation(false)
class HairstyleActivity : BaseMVVMActivity<HairConversionViewModel, ActivityHairstyleBinding>() {

    private var pageType = 0
    private var subValue = 0

    /** The style waiting for the is_can_use answer. */
    private var pendingPosition = -1
    private val hairsListAdapter by lazy { HairsListAdapter() }
    /**
     * Built on the first save, then reused for each later one.
     */
    private val loadingSave: LoadingPopupView by lazy { showPopup().asLoading("正在保存中...") }

    override fun getViewBinding() = ActivityHairstyleBinding.inflate(layoutInflater)

    override fun doInit() {
        // Home passes pageType 2 and subValue 2 (the hair tile), Tool nothing; both go to buy VIP.
        pageType = intent.getIntExtra("pageType", 0)
        subValue = intent.getIntExtra("subValue", 0)
        binding.rvAge.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvAge.adapter = hairsListAdapter
        vm?.matting_hair_image(1)
    }

    override fun doListener() {
        vm?.itemBean?.observe(this) {
            hairsListAdapter.submitList(it)
        }
        // 2 is the hair tile's type, as the other tools check is_can_use with their own type.
        vm?.canSave?.observe(this) {
            // A denial shows the buy-VIP dialog with the values this screen was opened with.
            if (it) applyStyle(pendingPosition)
            else showBuyVipDialog(false, pageType = pageType, subValue = subValue)
        }
        hairsListAdapter.setOnItemClickListener { _, _, position ->
            if (UserBiz.isVip()) {
                applyStyle(position)
            } else {
                // A later tap before the answer overwrites this, so the answer applies to the
                // newest choice.
                pendingPosition = position
                vm?.canSave(2)
            }
        }
        binding.tvSave.setOnClickListener {
            val drawable = binding.ivImage.drawable
            // Nothing is shown until a style has been applied.
            if (drawable == null) {
                "请先选择发型".toast()
                return@setOnClickListener
            }
            loadingSave.show()
            lifecycleScope.launch(Dispatchers.IO) {
                // Runs off the main thread; PNG keeps transparency, and a null file means the save
                // failed.
                val file = ImageUtils.save2Album(ImageUtils.drawable2Bitmap(drawable), Bitmap.CompressFormat.PNG)
                // The toast and dismiss need the main thread; they don't run once lifecycleScope
                // is cancelled.
                withContext(Dispatchers.Main) {
                    if (file != null) "保存成功".toast() else "保存失败".toast()
                    loadingSave.dismiss()
                }
            }
        }
    }

    /** Marks the style chosen and shows its full image. */
    private fun applyStyle(position: Int) {
        // A position with no item leaves the screen unchanged.
        val item = hairsListAdapter.getItem(position) ?: return
        // Identity compare, so only the tapped row is marked even if two beans are equal; every
        // row may change, hence the full refresh.
        hairsListAdapter.items.forEach { it.isSel = it === item }
        hairsListAdapter.notifyDataSetChanged()
        GlideUtil.load(this, item.url, binding.ivImage)
    }
}
