/*
 * Fetches the filter styles through the view model and shows each style's image and name in a
 * two-column grid; a tap opens the photo picker. When the picker returns a photo, its path, the
 * tapped style, and the pageType and subValue this screen was opened with go to
 * MagicFilterEffectActivity. Cancelling the picker leaves the user on the grid.
 */
package com.up.wnktw.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.MattingExtendBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brivotra.manage.RouteLoginAnnotation
import com.up.util.GlideUtil
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityMagicFilterBinding
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.viewmodel.MagicFilterViewModel

/**
 * 魔法滤镜 list: the styles from matting_extend_style_image in a two-column grid; a tap picks a
 * photo and hands it with the style to MagicFilterEffectActivity.
 */
@Route(path = "/app/MagicFilterActivity")
@RouteLoginAnnotation(false)
class MagicFilterActivity : BaseMVVMActivity<MagicFilterViewModel, ActivityMagicFilterBinding>() {

    /**
     * Launch extras that are passed on unchanged; each is 0 when the caller sent none.
     */
    private var pageType = 0
    private var subValue = 0

    private val filterAdapter by lazy {
        object : BaseQuickAdapter<MattingExtendBean, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
                QuickViewHolder(R.layout.item_magic_filter, parent)

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MattingExtendBean?) {
                // A null item leaves the row showing whatever the recycled holder last bound.
                item ?: return
                GlideUtil.load(context, item.url, holder.getView<ImageView>(R.id.ivImage))
                holder.getView<TextView>(R.id.tvName).text = item.name
            }
        }
    }

    override fun getViewBinding() = ActivityMagicFilterBinding.inflate(layoutInflater)

    override fun doInit() {
        // Home sends pageType 2 and Tool 7, both with subValue 7; they go on to the buy-VIP page.
        pageType = intent.getIntExtra("pageType", 0)
        subValue = intent.getIntExtra("subValue", 0)
        binding.rvFilter.layoutManager = GridLayoutManager(this, 2)
        binding.rvFilter.adapter = filterAdapter
        // Only starts the request. Results arrive through mattingExtendBeans, which doListener
        // observes, and each delivery replaces the grid's contents.
        vm?.getFilter()
    }

    override fun doListener() {
        vm?.mattingExtendBeans?.observe(this) {
            filterAdapter.submitList(it)
        }
        // The style is captured at tap time, so the picker result forwards that style even if the
        // list is replaced while the user is picking.
        filterAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemClickListener
            PictureSelectorManger.getPictureSelectionModel(this)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first selection is used; a null or empty result, or a null
                        // path, opens nothing.
                        val path = result?.getOrNull(0)?.path ?: return
                        // The effect screen has no route; its injector reads these extras.
                        startActivity(
                            Intent(this@MagicFilterActivity, MagicFilterEffectActivity::class.java)
                                .putExtra("urlPath", path)
                                .putExtra("mattingExtendBean", bean)
                                .putExtra("pageType", pageType)
                                .putExtra("subValue", subValue)
                        )
                    }

                    override fun onCancel() {
                    }
                })
        }
    }
}
