/*
 * Shows a bottom sheet that lists VIP price plans, lets the user pick a plan and a payment
 * channel, and starts a purchase through BuyTools. On create it binds the layout, builds the list
 * adapter, wires the buttons and requests plan info, then also loads any cached plan JSON. Each
 * load clears and refills the list, so the last one to arrive wins. The selected index lives in
 * tempPosition and the selected plan in orNull. updatePrices copies that plan into the price
 * label, agreement text and channel views, and payStyle keeps payType and the channel highlights
 * in step.
 */
package com.brivotra.dialog

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import com.callenor.extension.gson
import com.callenor.extension.hide
import com.callenor.extension.screenHeight
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.brivotra.biz.BuyTools
import com.up.mine.R
import com.up.mine.databinding.DialogBuyVipBinding
import com.up.mine.databinding.ItemBuyVipBinding
import com.up.util.KVUtils

import unnamed.BuyVipBena
import unnamed.VipPricePackage

class BuyVipDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_buy_vip
    lateinit var binding: DialogBuyVipBinding
    override fun getMaxHeight(): Int {
        // Caps the sheet at five sixths of the screen; for example, a height of 1920 gives 1600.
        return screenHeight * 5 / 6
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogBuyVipBinding.bind(popupImplView)
        initView()
        // Plans cached as JSON under "BUY_VIP_LIST"; a blank value skips parsing, and the list
        // then only fills from getPlanInfo.
        KVUtils.get().getString("BUY_VIP_LIST").let {
            if (it.isNotBlank()) {
                val mResponse = gson(true).fromJson<VipPricePackage>(
                    it,
                    object : TypeToken<VipPricePackage>() {}.type
                )
                updata(mResponse)
            }
        }
    }

    private fun updata(data: VipPricePackage?) {
        data ?: return
        data.priceConfig?.let {
            mList.clear()
            mList.addAll(it)
            // Every plan with isDefault() equal to 1 moves the selection, so the last such plan
            // wins. With none, tempPosition keeps its old value and orNull is not refreshed here.
            it.forEachIndexed { i, v ->
                if (v.isDefault() == 1) {
                    tempPosition = i
                    updatePrices()
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
    var tempPosition = 0
    /**
     * Takes the plan at tempPosition. An out-of-range index returns before assigning, so orNull
     * keeps its previous plan. paymentMethods 2 shows only idAilCl and forces payType 2, 1 shows
     * only idWxCl and forces payType 1, and 0 shows both and keeps payType. Any other value leaves
     * the views alone.
     */
    internal fun updatePrices() {
        orNull = adapter.items.getOrNull(tempPosition)
            ?: return
        orNull?.apply {

            BuyTools.get().initPrivacyTv(binding.idAgreementTv, agreeContent ?: "")
            binding.idPriceTv.text = "(￥"+price+")"
            when (paymentMethods) {
                2 -> {
                    binding.idWxCl.hide()
                    binding.idAilCl.show()
                    payType = 2
                    payStyle()
                }

                1 -> {
                    binding.idWxCl.show()
                    binding.idAilCl.hide()
                    payType = 1
                    payStyle()
                }

                0 -> {
                    binding.idWxCl.show()
                    binding.idAilCl.show()
                    payStyle()
                }
            }
        }
    }

    /**
     * Backing list handed to the adapter; updata mutates it in place and then notifies the
     * adapter.
     */
    private val mList = mutableListOf<VipPricePackage.PriceConfig>()
    private lateinit var adapter: BaseQuickAdapter<VipPricePackage.PriceConfig, DataBindingHolder<ItemBuyVipBinding>>
    private fun initView() {
        adapter =
            object :
                BaseQuickAdapter<VipPricePackage.PriceConfig, DataBindingHolder<ItemBuyVipBinding>>(
                    mList
                ) {
                // Binds one plan row; null items are skipped.
                override fun onBindViewHolder(
                    holder: DataBindingHolder<ItemBuyVipBinding>,
                    position: Int,
                    item: VipPricePackage.PriceConfig?
                ) {
                    if (item == null) return
                    holder.binding.apply binding@{
                        idVipName.text = item.name
                        idOriginalPrice.visibility =
                            if (item.originalPrice != "0") View.VISIBLE else View.GONE
                        idOriginalPrice.text = "￥" + item.originalPrice
                        idDescTv.text = item.cText
                        // Assigning flags replaces every paint flag with strike-through alone,
                        // which is why anti-aliasing is set again on the next line.
                        idOriginalPrice.paint.flags =
                            Paint.STRIKE_THRU_TEXT_FLAG
                        idOriginalPrice.paint
                            .isAntiAlias = true//抗锯齿
                        idVipPrice.text = item.price
                        idVipUnit.text = item.priceUnit
                        idVipDuration.hide()
                        // A row is highlighted when its position equals tempPosition.
                        idVipRoot.isSelected = position == tempPosition
                        // A tap moves the selection, refreshes the price panel and rebinds every
                        // row so the old highlight clears.
                        idVipRoot.setOnClickListener {
                            tempPosition = position
                            this@BuyVipDialog.updatePrices()
                            notifyDataSetChanged()
                        }
                    }
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemBuyVipBinding> {
                    return DataBindingHolder(R.layout.item_buy_vip, parent)
                }
            }
        binding.idVipRv.adapter = adapter
        // Buying needs the agreement box checked. Otherwise the agreement popup opens, and on
        // confirm it checks the box and clicks again, which this time reaches buy.
        binding.idPriceCl.setOnClickListener { view ->
            if (!binding.idCheckBox.isChecked) {
                context.showPopup()
                    .asCustom(VipAgreementPop(context, object :
                        OnDialogClickListener {

                        override fun onConfirm() {
                            binding.idCheckBox.isChecked = true
                            binding.idPriceCl.performClick()
                        }

                        override fun onCancel() {

                        }
                    })).show()
                return@setOnClickListener
            } else {
                buy(view)
            }
        }
        // With orNull still null, this highlights whichever channel payType holds, initially 1.
        payStyle()
        binding.idWxCl.setOnClickListener {
            payType = 1
            payStyle()
        }
        binding.idAilCl.setOnClickListener {
            payType = 2
            payStyle()
        }
        binding.idVipClose.setOnClickListener {
            dismiss()
        }
        // Sets the agreement text without plan content; updatePrices later passes the selected
        // plan's agreeContent.
        BuyTools.get().initPrivacyTv(binding.idAgreementTv)
        // A failure toasts its message; a cancel is ignored.
        BuyTools.get().getPlanInfo(object :
            BuyTools.IBuyCallback<VipPricePackage> {
            override fun success(appPay: Int, data: VipPricePackage) {
                updata(data)
            }

            override fun failed(message: String) {
                toast(message)
            }

            override fun cancel() {

            }
        })
    }

    /**
     * Does nothing until a plan is selected. A null mealCode is sent as an empty string. Success
     * dismisses the sheet, while failure or cancel only shows a toast and leaves it open.
     */
    private fun buy(v: View) {
        orNull?.apply {
            BuyTools.get().context(activity).payType(payType)
                .vipLevel(level).mealCode(mealCode ?: "")
                .buyVip(object : BuyTools.IBuyCallback<BuyVipBena> {
                    override fun success(appPay: Int, bean: BuyVipBena) {
                        toast("支付成功")
                        dismiss()
                    }

                    override fun failed(message: String) {

                        toast("购买错误:" + message)
                    }

                    override fun cancel() {
                        toast("购买错误")
                    }
                })
        }
    }

    /**
     * The selected plan, null until updatePrices finds one at tempPosition.
     */
    private var orNull: VipPricePackage.PriceConfig? = null
    /**
     * 1 selects the idWxCl channel and 2 selects the idAilCl channel.
     */
    private var payType: Int = 1
    /**
     * Makes idWxCl visible again, then, when the selected plan's isWith() is 1, hides it and
     * forces payType to 2.
     */
    private fun payStyle() {
        binding.idWxCl.visibility = View.VISIBLE
        orNull?.let {
            if (it.isWith() == 1) {
                payType = 2
                binding.idWxCl.visibility = View.GONE

            }
        }

        // Any payType other than 1 highlights the idAilCl channel.
        if (payType == 1) {
            binding.idWxCl.isSelected = true
            binding.idWxIv.isSelected = true
            binding.idAilCl.isSelected = false
            binding.idAliIv.isSelected = false
        } else {
            binding.idWxCl.isSelected = false
            binding.idWxIv.isSelected = false
            binding.idAilCl.isSelected = true
            binding.idAliIv.isSelected = true
        }
    }

}
