/*
 * Lists a category's TabListBean entries as image tiles. Tapping a tile opens MattingActivity with
 * the entry's type, its id as text, pageType 3 and the adapter's categoryId, so a caller must pass
 * the category at construction for the tap to report it.
 */
package com.up.wnktw.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.app.TabBean
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.R
import com.up.wnktw.databinding.ItemTabFragBinding

class TabFragListAdapter(
        list: List<TabBean.TabListBean>,
        private var categoryId: Int  = 0,
) : BaseQuickAdapter<TabBean.TabListBean, DataBindingHolder<ItemTabFragBinding>>(list) {


    override fun onBindViewHolder(
            holder: DataBindingHolder<ItemTabFragBinding>,
            position: Int,
            item: TabBean.TabListBean?
    ) {
        // A null item returns before the image load and the listener, so the row keeps its
        // previous image and click handler.
        if (item ==null)return
        val binding = holder.binding
        // A null url is treated as not GIF and uses the circular loader.
        if(item.url?.endsWith(".gif") == true)
            GlideUtil.loadGif(context,item.cover,binding!!.idTabIv, 7)
        else
            GlideUtil.loadCircular(context,item.cover,binding!!.idTabIv, 7)
        holder.itemView.setOnClickListener{
            PageHelper.showActivity("/app/MattingActivity", Bundle().apply {
                putInt("fromType",item.type)
                // The id goes out under the urlPath key as a decimal string; for example, id 42
                // becomes "42".
                putString("urlPath", item.id.toString())
                putInt("pageType", 3)
                putInt("subValue", categoryId);
            })
        }
    }

    override fun onCreateViewHolder(
            context: Context, parent: ViewGroup,
            viewType: Int
    ): DataBindingHolder<ItemTabFragBinding> {
        return DataBindingHolder(R.layout.item_tab_frag,parent)
    }
}
