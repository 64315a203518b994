/*
 * Renders question-and-answer rows, each with a title, an answer parsed as HTML, and an answer
 * area that is shown or hidden by the item's isShow flag. Holders are inflated from
 * item_common_question through data binding.
 */
package com.brivotra.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.mine.CommonQuestionBean
import com.up.mine.R
import com.up.mine.databinding.ItemCommonQuestionBinding

class CustomerListAdapter :
    BaseQuickAdapter<CommonQuestionBean, DataBindingHolder<ItemCommonQuestionBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCommonQuestionBinding>,
        position: Int,
        item: CommonQuestionBean?
    ) {
        
        holder.binding.idItemTitle.text = item?.question
        // An empty answer clears the text a recycled holder may still show.
        if (!TextUtils.isEmpty(item?.answer)) {
            // Flag 0 selects the legacy parsing mode; this two-argument overload of Html.fromHtml
            // requires API 24 or later.
            holder.binding.idItemCommon.text = Html.fromHtml(
                item?.answer, 0
            )
        } else holder.binding.idItemCommon.text = ""
        item?.let {
            // When item is null, visibility is left as it was, so a recycled row keeps whatever
            // state its previous item set.
            if (it.isShow) {
                holder.binding.idItemCommon.visibility = View.VISIBLE
            } else {
                holder.binding.idItemCommon.visibility = View.GONE
            }
        }
        
    }
    
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCommonQuestionBinding> {
        return DataBindingHolder(
            R.layout.item_common_question,
            parent
        )
    }
    
}
