/*
 * Shows the song styles in a two-column grid that getViewBinding builds in code and returns as the
 * screen's root. The list is fetched with matting_merge_video inside the view model's launchFlow
 * and handed straight to the adapter. A tap shows SingPromptPop, and only its confirm opens
 * SingActivity with the tapped style and the pageType and subValue this screen was launched with.
 */
package com.up.wnktw.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.callenor.extension.showPopup
import com.callenor.inter.OnDialogClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.MattingExtendBean
import com.brivotra.manage.RouteLoginAnnotation
import com.evsarix.ApiFactory
import com.up.util.GlideUtil
import com.up.wnktw.R
import com.up.wnktw.dialog.SingPromptPop
import com.up.wnktw.viewmodel.SingViewModel

/**
 * 照片唱歌 list: the song styles from matting_merge_video; a tap shows the photo notice and, once
 * confirmed, opens SingActivity with that style. No layout of its own, so the list is made here.
 */
@Route(path = "/app/SingListActivity")
@RouteLoginAnnotation(false)
class SingListActivity : BaseMVVMActivity<SingViewModel, ViewBinding>() {

    /**
     * Launch extras read in doInit and forwarded unchanged; each is 0 when absent.
     */
    private var pageType = 0
    private var subValue = 0

    /**
     * Reuses the filter grid's item layout, showing an image and a name for each style.
     */
    private val songAdapter by lazy {
        object : BaseQuickAdapter<MattingExtendBean, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
                QuickViewHolder(R.layout.item_magic_filter, parent)

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MattingExtendBean?) {
                item ?: return
                GlideUtil.load(context, item.url, holder.getView<ImageView>(R.id.ivImage))
                holder.getView<TextView>(R.id.tvName).text = item.name
            }
        }
    }

    override fun getViewBinding(): ViewBinding {
        // Created without layout params; it becomes the content as the binding's root.
        val list = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@SingListActivity, 2)
            adapter = songAdapter
        }
        // ViewBinding has the single method getRoot, so this lambda makes the list the binding's
        // root.
        return ViewBinding { list }
    }

    override fun doInit() {
        // Home sends pageType 2 and Tool 7, both with subValue 9; SingActivity passes them to buy VIP.
        pageType = intent.getIntExtra("pageType", 0)
        subValue = intent.getIntExtra("subValue", 0)
        // No failure handler is passed; on success the response replaces the grid's contents.
        vm?.launchFlow(block = {
            ApiFactory.getApi().matting_merge_video()
        }, success = {
            songAdapter.submitList(it)
        })
    }

    override fun doListener() {
        // The style is captured at tap time and used only if the user confirms.
        songAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) ?: return@setOnItemClickListener
            showPopup().asCustom(SingPromptPop(this, object : OnDialogClickListener {
                override fun onConfirm() {
                    // SingActivity has no route; its injector reads these extras.
                    startActivity(
                        Intent(this@SingListActivity, SingActivity::class.java)
                            .putExtra("mattingExtendBean", bean)
                            .putExtra("pageType", pageType)
                            .putExtra("subValue", subValue)
                    )
                }

                // Cancelling starts nothing and keeps the user on the list.
                override fun onCancel() {
                }
            })).show()
        }
    }
}
