/*
 * Shows the home screen's feature tiles and routes a tap to the page for the tile's type. A tap
 * records a click event carrying the bean as JSON, then selectPic either opens a page at once for
 * types 2, 5, 7 and 9, or first opens the picture selector and routes the chosen image by type.
 * Types 3, 6 and 8 go straight to their page with the image path. Any other type goes through
 * surePic, whose StartMattingPop opens MattingActivity on confirm and reopens the picker on
 * cancel. currentHomeTopBean carries the tapped tile from selectPic to those popup callbacks.
 */
package com.up.wnktw.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.extension.toJson
import com.callenor.inter.OnDialogClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.app.HomeTopBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalravia.Tracker
import com.up.util.GlideUtil
import com.up.util.PageHelper
import com.up.wnktw.R
import com.up.wnktw.databinding.ItemHomeTopBinding
import com.up.wnktw.dialog.StartMattingPop
import com.up.wnktw.utils.PictureSelectorManger

class HomeTopListAdapter : BaseQuickAdapter<HomeTopBean, DataBindingHolder<ItemHomeTopBinding>>() {
    /**
     * Set on every selectPic call and read by the popup callbacks in surePic, so it always holds
     * the most recently tapped tile; it stays null until the first tap.
     */
    private var currentHomeTopBean: HomeTopBean? = null

    override fun onBindViewHolder(
            holder: DataBindingHolder<ItemHomeTopBinding>,
            position: Int,
            item: HomeTopBean?
    ) {
        if (item==null)return
        val binding = holder.binding
        binding!!.idHomeTopTv.text = item.name
        // Only type 9 gets the hot marker; the else branch hides it again on recycled rows.
        if(item.type ==9)
            binding.idItemTopHot.show()
        else
            binding.idItemTopHot.hide()
        GlideUtil.loadGif(context,item.cover,binding.idHomeTopIv)
        // The listener is replaced on each bind, so it captures the item currently shown in that
        // row.
        holder.itemView.setOnClickListener { view: View? ->
            selectPic(item)
            Tracker.get().addClickEvent(view,"点击首页功能",item.toJson())
        }
    }

    private fun selectPic(item: HomeTopBean) {
        currentHomeTopBean = item
        // Types 2, 5, 7 and 9 need no picture and open their page directly; every other type,
        // including 3, 6 and 8, first asks the user for an image.
        when (item.type ) {
            2 -> PageHelper.showActivity("/app/HairstyleActivity")
            // pageType 2 with subValue set to the tile type goes with every page opened from this
            // adapter except the hairstyle page for type 2.
            5 -> PageHelper.showActivity(
                    "/app/OldPhotoRepairActivity", Bundle().apply {
                putInt("pageType", 2)
                putInt("subValue", item.type)
            }

            )

            7 -> PageHelper.showActivity(
                    "/app/MagicFilterActivity", Bundle().apply {
                putInt("pageType", 2)
                putInt("subValue", item.type)
            }

            )
            9 -> PageHelper.showActivity(
                "/app/SingListActivity", Bundle().apply {
                putInt("pageType", 2)
                putInt("subValue", item.type)
            }
        )
            else -> {
                PictureSelectorManger.getPictureSelectionModel(context)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // Only the first selected entry is used; a null list, an empty list or
                            // a null path ends without navigation.
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                result?.let {
                                    result.getOrNull(0)?.let {
                                        // The path label lets the branches below pass the path
                                        // string, because inside Bundle().apply a plain this would
                                        // be the Bundle.
                                        it.path?.apply path@{
                                            when(item.type) {
                                                3 -> {
                                                    PageHelper.showActivity("/app/AgeConversionActivity", Bundle().apply {
                                                        putString("urlPath", this@path)
                                                        putString("titleName", item.name)
                                                        putInt("pageType", 2)
                                                        putInt("subValue", item.type);
                                                    })
                                                }

                                                6->{
                                                    PageHelper.showActivity("/app/AnimeActivity", Bundle().apply {
                                                        putString("urlPath", this@path)
                                                        putString("titleName", item.name)
                                                        putInt("pageType", 2)
                                                        putInt("subValue", item.type);
                                                    })
                                                }

                                                8->{
                                                    PageHelper.showActivity("/app/TransgenderActivity", Bundle().apply {
                                                        putString("urlPath", this@path)
                                                        putString("titleName", item.name)
                                                        putInt("pageType", 2)
                                                        putInt("subValue", item.type);
                                                    })
                                                }
                                                else->{
                                                    // Here this is the path string, since no Bundle
                                                    // apply is open in this branch.
                                                    surePic(this)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Cancelling the picker does nothing, and currentHomeTopBean keeps the
                            // tapped tile.
                            override fun onCancel() {
                            }
                        })
            }
        }
    }

    /**
     * Called from the picker callback with the chosen path; it shows nothing if no tile has been
     * tapped yet.
     */
    fun surePic(urlPath: String) {
        if(currentHomeTopBean==null)return
        context.showPopup()
                .asCustom(
                        StartMattingPop(
                                context,
                                urlPath,
                                object : OnDialogClickListener {
                                    // Cancelling reruns selectPic for the same tile, which for
                                    // these types opens the picture selector again so the user can
                                    // choose another image.
                                    override fun onCancel() {
                                        selectPic(currentHomeTopBean!!)
                                    }

                                    override fun onConfirm() {
                                        PageHelper.showActivity("/app/MattingActivity", Bundle().apply {
                                            // fromType and subValue are both the tile type, read
                                            // from currentHomeTopBean at the moment of confirming,
                                            // not when the popup opened.
                                            putInt("fromType", currentHomeTopBean!!.type)
                                            putString("urlPath", urlPath)
                                            putInt("pageType", 2)
                                            putInt("subValue", currentHomeTopBean!!.type);
                                        })
                                    }

                                }
                        )
                ).show()
    }

    override fun onCreateViewHolder(
            context: Context, parent: ViewGroup,
            viewType: Int
    ): DataBindingHolder<ItemHomeTopBinding> {
        return DataBindingHolder(R.layout.item_home_top,parent)
    }

}
