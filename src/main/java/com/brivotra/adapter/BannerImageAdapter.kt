/*
 * Supplies full-size image pages to a banner carousel. onCreateHolder builds a bare ImageView that
 * fills its parent, onBindView loads each item's url into it through GlideUtil, and updateData
 * swaps the whole backing list in place.
 */
package com.brivotra.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.data.mine.BannerBean
import com.up.util.GlideUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerImageAdapter(mData: List<BannerBean>?) :
    BannerAdapter<BannerBean, BannerImageHolder>(mData) {
    
    /**
     * A null list leaves the current pages untouched, while a non-null one, even if empty,
     * replaces every item and refreshes all pages.
     */
    fun updateData(data: List<BannerBean>?) {
        data?.let {
            mDatas.clear()
            this.mDatas.addAll(it)
            this.notifyDataSetChanged()
        }
    }
    
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerImageHolder(imageView)
    }
    
    override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
        //图片加载自己实现
        holder?.imageView?.let {
            GlideUtil.load(holder.imageView.context, data?.url, it)
        }
    }
    
}
