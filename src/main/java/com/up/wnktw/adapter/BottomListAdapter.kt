/*
 * Binds each ItemBean into an item_age_conversion row with an age label, a VIP badge, a selection
 * highlight and a thumbnail. Selection comes only from the bean's isSel flag. Whoever toggles
 * selection must update the bean and notify the adapter before the row redraws.
 */
package com.up.wnktw.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.callenor.extension.hide
import com.callenor.extension.show
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.app.ItemBean
import com.up.util.GlideUtil
import com.up.wnktw.R
import com.up.wnktw.databinding.ItemAgeConversionBinding

class BottomListAdapter : BaseQuickAdapter<ItemBean, DataBindingHolder<ItemAgeConversionBinding>>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
            holder: DataBindingHolder<ItemAgeConversionBinding>,
            position: Int,
            item: ItemBean?
    ) {
        // A null item returns before touching any view, so the recycled row keeps whatever it
        // showed last.
        if (item==null)return
        val binding = holder.binding
        binding!!.idAgeItemTv.text = item.age.toString()+"岁"
        // Only needVip equal to 1 shows the badge; 0 or any other value hides it.
        binding.idAgeItemVip.visibility = if(item.needVip==1) View.VISIBLE else View.GONE
        binding.flbg.isSelected = item.isSel
        binding.idAgeItemSel.visibility = if (item.isSel) View.VISIBLE else View.GONE
        // An id of -1 marks an entry with no remote image: it shows the bundled drawable and hides
        // the age text, so the else branch must show the text again on recycled rows.
        if (item.id == -1) {
            binding.idAgeItemTv.hide()
            binding.idAgeItemIv.setImageResource(R.drawable.ic_age)
        } else {
            binding.idAgeItemTv.show()
            // A null url is treated as not GIF and goes to the circular loader.
            if(item.url?.endsWith(".gif") == true)
                GlideUtil.loadGif(context,item.url,binding.idAgeItemIv, 4)
            else
                GlideUtil.loadCircular(
                        context, item.url, binding.idAgeItemIv,
                        4
                )
        }
    }

    override fun onCreateViewHolder(
            context: Context, parent: ViewGroup,
            viewType: Int
    ): DataBindingHolder<ItemAgeConversionBinding> {
        return DataBindingHolder(R.layout.item_age_conversion,parent)
    }
}
