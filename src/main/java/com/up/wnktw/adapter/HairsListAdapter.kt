/*
 * Binds MairBean entries into item_hair_conversion rows, showing the selection state from isSel
 * and a thumbnail loaded from min_url. There is no click handling here, so any selection change
 * has to be made on the bean by the caller before the adapter is notified.
 */
package com.up.wnktw.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.app.MairBean
import com.up.util.GlideUtil
import com.up.wnktw.R
import com.up.wnktw.databinding.ItemHairConversionBinding

class HairsListAdapter : BaseQuickAdapter<MairBean, DataBindingHolder<ItemHairConversionBinding>>() {
    override fun onBindViewHolder(
            holder: DataBindingHolder<ItemHairConversionBinding>,
            position: Int,
            item: MairBean?
    ) {
        // A null item returns before touching any view, leaving the recycled row as it was.
        if (item==null)return
        val binding = holder.binding
        // No field of the bean is checked here, so the VIP badge is visible on every bound row.
        binding!!.idAgeItemVip.visibility = View.VISIBLE
        binding.flbg.isSelected = item.isSel
        // Both the highlight and the check mark follow isSel, so the two always agree after a
        // bind.
        binding.idAgeItemSel.visibility = if (item.isSel) View.VISIBLE else View.GONE
        // An id of -1 gets the bundled drawable instead of a remote image.
        if (item.id == -1) {
            binding.idAgeItemIv.setImageResource(R.drawable.ic_age)
        } else {
            if(item.url?.endsWith(".gif") == true)
                GlideUtil.loadGif(context,item.min_url,binding.idAgeItemIv, 4)
            else
                GlideUtil.loadCircular(
                        context, item.min_url, binding.idAgeItemIv,
                        4
                )
        }
    }

    override fun onCreateViewHolder(
            context: Context, parent: ViewGroup,
            viewType: Int
    ): DataBindingHolder<ItemHairConversionBinding> {
        return DataBindingHolder(R.layout.item_hair_conversion,parent)
    }
}
