/*
 * Binds each ItemBean into an age-list row. It shows the age with a 岁 suffix, shows the VIP and
 * selection markers from the item's flags, and loads the item's image into the row's ImageView.
 */
package com.up.wnktw.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.callenor.extension.hide
import com.callenor.extension.show
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.app.ItemBean
import com.up.glide.GlideApp
import com.up.wnktw.R
import com.up.wnktw.databinding.ItemAgeConversionBinding

class ButtomListAdapter : BaseQuickAdapter<ItemBean, DataBindingHolder<ItemAgeConversionBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAgeConversionBinding>,
        position: Int,
        item: ItemBean?
    ) {
        // Null items are skipped, so the holder's views keep whatever they last showed.
        item?:return
        val binding = holder.binding
        binding.idAgeItemTv.text = item.age.toString() + "岁"
        // A gif url loads as a gif, any other as a drawable.
        val loadimg = if (item.url.endsWith(".gif")) GlideApp.with(context).asGif() else GlideApp.with(context).asDrawable()
        binding.idAgeItemVip.isVisible = item.needVip == 1
        binding.flbg.isSelected = item.isSel
        binding.idAgeItemSel.isVisible = item.isSel

        // An item with id -1 hides its age text and shows a bundled icon instead of loading its
        // url.
        if (item.id == -1){
            binding.idAgeItemTv.hide()
            binding.idAgeItemIv.setImageResource(R.drawable.ic_age)
        }else{
            binding.idAgeItemTv.show()
            // The Glide extension option rounds the corners by 4 dp and shows its error drawable
            // if the load fails.
            loadimg.load(item.url)
                .applyRoundedCorners(4)
                .into(binding.idAgeItemIv)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup,    viewType: Int): DataBindingHolder<ItemAgeConversionBinding> {
        // Every row is inflated from item_age_conversion with data binding, whatever the view
        // type.
        return DataBindingHolder(R.layout.item_age_conversion, parent)
    }


}
