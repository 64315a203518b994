/*
 * Runs the VIP purchase screen: it lists price packages from a cached copy and then from the view
 * model, and tracks the selected row in tempPosition, with the selected package in orNull. The
 * shared payType decides which payment call is made. A purchase runs preparePay (agreement popup
 * if the box is unticked), then startPayment (optional TrialDialog), then buyVip, which asks the
 * view model for an order. The buyVipBean observer hands that order to BuyTools, and a client-side
 * success only triggers findOrder; the findOrderBean observer then confirms. Back and close go
 * through backOnClick, which can show a retention popup once before finishing.
 */
package com.brivotra.act

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.callenor.BaseMVVMActivity
import com.callenor.extension.dp2px
import com.callenor.extension.gson
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.Tools
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.mine.BannerBean
import com.data.mine.VipPopBean
import com.google.gson.reflect.TypeToken
import com.brivotra.adapter.BannerImageAdapter
import com.brivotra.biz.BuyTools
import com.brivotra.biz.UserBiz
import com.brivotra.dialog.RetentionPop
import com.brivotra.dialog.TrialDialog
import com.brivotra.dialog.VipAgreementPop
import com.brivotra.viewmodel.BuyVipViewModel
import com.evsarix.ApiFactory
import com.jalravia.Tracker
import com.up.constant.EventBean
import com.up.mine.R
import com.up.mine.databinding.ActBuyVipBinding
import com.up.mine.databinding.ItemBuyVipBinding
import com.up.util.KVUtils
import com.up.util.PageHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.BuyVipBean
import unnamed.VipPricePackage

/**
 * startActivity passes this same path string to PageHelper.showActivity.
 */
@Route(path = "/mine/BuyVipActivity")
class BuyVipActivity :
    BaseMVVMActivity<BuyVipViewModel, ActBuyVipBinding>() {
    private lateinit var adapter: BaseQuickAdapter<VipPricePackage.PriceConfig, DataBindingHolder<ItemBuyVipBinding>>
    private var orNull: VipPricePackage.PriceConfig? = null
    private var payDialogShow = false
    private lateinit var bannerAdapter: BannerImageAdapter
    @JvmField
    var isBackPop = true
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0

    companion object {
        /**
         * Packs the three values under the exact keys the injector reads back; isBackPop defaults
         * to true.
         */
        fun startActivity(isBackPop: Boolean = true, pageType: Int, subValue: Int) {
            val bundle = Bundle()
            bundle.putBoolean("isBackPop", isBackPop)
            bundle.putInt("pageType", pageType)
            bundle.putInt("subValue", subValue)
            PageHelper.showActivity("/mine/BuyVipActivity", bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the 100 ms ticks, which would otherwise keep writing into this screen's
        // text views.
        countDownTimer.cancel()
    }
    override fun getViewBinding() = ActBuyVipBinding.inflate(layoutInflater)
    @SuppressLint("SetTextI18n")
    override fun doInit() {
        initView()
        // initAdapter has to run before the cached update below, because update notifies the
        // lateinit adapter.
        initAdapter()
        //缓存数据
        val string = KVUtils.get().getString("BUY_VIP_LIST")
        if (string.isNotBlank()) {
            val type = object : TypeToken<VipPricePackage>() {}.type
            update(gson(true).fromJson(string, type))
        }

        // Syncs the two checkboxes with payType, which is 1 unless update's default package
        // changed it.
        payStyle()
        BuyTools.get().initPrivacyTv(binding.idAgreementTv)
        ClickUtils.expandClickArea(binding.idCheckBox, dp2px(30))
    }

    private fun initView() {
        Glide.with(this).asGif().load(R.drawable.id_price_iv)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.idPriceIv)
        countDownTimer.start()
        // These requests run on lifecycleScope; the screen renders from the LiveData observers
        // registered below, not from return values.
        lifecycleScope.launch {
            vm?.getPlanInfo()
            vm?.getVipBanner()
            vm?.getLyConfig()
            vm?.payReport(pageType, subValue)
        }
        vm?.vipPricePackage?.observe(this) {
            update(it!!)
        }
        vm?.buyVipBean?.observe(this) {
            it ?: return@observe
            // payType as it is when the order arrives picks the payment call; any value other than
            // 1 goes to aliPay.
            if (payType == 1) {
                BuyTools.get().context(this).wxPay(it,
                    object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(appPay: Int, data: BuyVipBean) {
                            // Success reported by the payment SDK only triggers an order lookup by
                            // orderNo; the success toast and refresh wait for the findOrderBean
                            // observer.
                            vm?.findOrder(it.orderNo)
                            Tracker.get().addClickEvent(window.decorView, "支付成功")
                        }

                        override fun failed(message: String) {
                            toast("支付失败")
                        }

                        override fun cancel() {
                            toast("支付取消")
                        }

                    })
            } else {
                BuyTools.get().context(this).aliPay(it,
                    object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(appPay: Int, data: BuyVipBean) {
                            vm?.findOrder(it.orderNo)
                            Tracker.get().addClickEvent(window.decorView, "支付成功")
                        }

                        override fun failed(message: String) {
                            toast("支付失败")
                        }

                        override fun cancel() {
                            toast("支付取消")
                        }

                    })
            }

        }
        vm?.findOrderBean?.observe(this) {
            it ?: return@observe
            toast("支付成功")
            // Other screens subscribed on the default EventBus receive EventBean(2, null) after a
            // confirmed order, then the view model refreshes.
            EventBus.getDefault().post(EventBean(2, null))
            vm?.refresh()
        }
        vm?.bannerBean?.observe(this) {
            bannerAdapter.updateData(it)
        }
        vm?.vipPopBean?.observe(this) {
            // backOnClick and startPayment read this; while it is still null, they fall straight
            // through to finish and buyVip.
            vipPopBean = it
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        // The adapter is built on the mList instance, so update's clear and addAll followed by a
        // notify refresh the rows.
        adapter = object :
            BaseQuickAdapter<VipPricePackage.PriceConfig, DataBindingHolder<ItemBuyVipBinding>>(mList) {
            override fun onBindViewHolder(
                holder: DataBindingHolder<ItemBuyVipBinding>,
                position: Int,
                item: VipPricePackage.PriceConfig?
            ) {
                if (item == null) return
                holder.binding.run {
                    idVipName.text = item.name
                    idOriginalPrice.visibility =
                        if (item.originalPrice == "0") View.GONE else View.VISIBLE
                    idOriginalPrice.text = "￥" + item.originalPrice
                    idDescTv.text = item.cText
                    //设置中间线
                    idOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    //设置抗锯齿
                    idOriginalPrice.paint.isAntiAlias = true
                    idVipPrice.text = item.price
                    idVipUnit.text = item.priceUnit
                    idVipDuration.hide()
                    if (item.isHot == 1) {
                        idHot.show()
                        idHot.text = item.cHot
                    } else {
                        idHot.hide(false)
                    }
                    // Each row compares its own position with tempPosition; a click sets
                    // tempPosition, recomputes prices and redraws every row, so the old highlight
                    // clears.
                    idVipRoot.isSelected = position == tempPosition
                    idHot.isSelected = position == tempPosition
                    idVipName.isSelected = position == tempPosition
                    idVipUnit.isSelected = position == tempPosition
                    idVipPrice.isSelected = position == tempPosition
                    idVipRoot.setOnClickListener {
                        tempPosition = position
                        updatePrices()
                        notifyDataSetChanged()
                    }

                }
            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): DataBindingHolder<ItemBuyVipBinding> {
                return DataBindingHolder(R.layout.item_buy_vip, parent)
            }
        }
        binding.idVipRv.adapter = adapter
        // bannerList starts empty; banner data from the view model is pushed in later through
        // updateData.
        bannerAdapter = BannerImageAdapter(bannerList)
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setBannerGalleryEffect(0, 90, 0, 1F)
        binding.banner.setAdapter(bannerAdapter)

    }

    private var tempPosition = 0
    /**
     * Rows with isDefault == 1 set the selection; if several are flagged the last one wins, and
     * with none flagged tempPosition keeps its previous value (0 at first).
     */
    private fun update(data: VipPricePackage?) {
        data ?: return
        val priceConfig = data.priceConfig ?: return
        mList.clear()
        mList.addAll(priceConfig)
        priceConfig.forEachIndexed { index, config ->
            if (config.isDefault == 1) {
                tempPosition = index
                updatePrices()
            }
        }
        adapter.notifyDataSetChanged()

    }

    @SuppressLint("SetTextI18n")
    private fun updatePrices() {
        // An out-of-range index, e.g. tempPosition 3 on a two-item list, returns early and leaves
        // orNull and the price text unchanged.
        val item = adapter.items.getOrNull(tempPosition) ?: return
        orNull = item
        BuyTools.get().initPrivacyTv(binding.idAgreementTv, item.agreeContent ?: "")
        binding.idPriceTv.text = "立即支付 ¥" + item.price
        // paymentMethods 0 shows both options and keeps the current payType; 1 and 2 force that
        // type and hide the other option; any other value changes nothing.
        when (item.paymentMethods) {
            0 -> {
                binding.idWxCl.show()
                binding.idAilCl.show()
                payStyle()
            }
            1 -> {
                binding.idWxCl.show()
                binding.idAilCl.hide()
                payType = 1
                payStyle()
            }
            2 -> {
                binding.idWxCl.hide()
                binding.idAilCl.show()
                payType = 2
                payStyle()
            }
        }
    }

    private var mList: MutableList<VipPricePackage.PriceConfig> = mutableListOf()

    /**
     * 支付方式 1=微信，2=支付宝
     * */
    private var payType = 1

    /**
     *  app支付 APP支付=1
     * */
    private var appPay = 1

    /**
     * Container and checkbox clicks set the same payType, so either target selects that method.
     */
    override fun doListener() {
        binding.idWxCl.setOnClickListener {
            payType = 1
            payStyle()
        }
        binding.idAilCl.setOnClickListener {
            payType = 2
            payStyle()
        }
        binding.idWxBox.setOnClickListener {
            payType = 1
            payStyle()
        }
        binding.idAliBox.setOnClickListener {
            payType = 2
            payStyle()
        }
        binding.idPriceTv.setOnClickListener {
            preparePay()
        }
        binding.idVipClose.setOnClickListener {
            // The close button offers the retention path only to non-VIP users, whereas the back
            // key in onBackPressed checks isBackPop alone.
            if (isBackPop && !UserBiz.isVip())
                backOnClick() else finish()
        }
    }

    private fun payStyle() {
        // A selected package with isWith == 1 forces payType 2 and hides the first option; because
        // every click handler ends here, tapping it afterwards falls back to 2.
        if (orNull?.isWith == 1) {
            payType = 2
            binding.idWxCl.visibility = View.GONE
        }
        if (payType == 1) {
            binding.idWxBox.isChecked = true
            binding.idAliBox.isChecked = false
        } else {
            binding.idAliBox.isChecked = true
            binding.idWxBox.isChecked = false
        }
    }

    private var bannerList: List<BannerBean> = mutableListOf()

    /**
     * One hour, ticking every 100 ms. For example, 754,321 ms left gives minutes 12, seconds 34
     * and 321 ms, shown as "32" after dividing by 10.
     */
    private val countDownTimer = object : CountDownTimer(60 * 60 * 1000, 100) {
        override fun onTick(millisUntilFinished: Long) {
            val minutes = (millisUntilFinished / 1000 / 60)
            val seconds = (millisUntilFinished / 1000) % 60
            val milliseconds = millisUntilFinished % 1000
            // 格式化为 00:00:00
            binding.idTvMinute.text = String.format("%02d", minutes)
            binding.idTvSecond.text = String.format("%02d", seconds)
            binding.idTvMillisecond.text = String.format("%02d", milliseconds / 10)
        }

        override fun onFinish() {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed: $isBackPop")
        Tracker.get().addClickEvent(window.decorView, "返回按钮")
        if (isBackPop) {
            backOnClick()
        } else {
            finish()
        }
    }

    fun preparePay() {
        // With the box unticked, the agreement popup shows the selected package's text; confirming
        // ticks the box and continues, and cancelling leaves the screen as it is.
        if (!binding.idCheckBox.isChecked) {
            showPopup(this).asCustom(
                VipAgreementPop(
                    this,
                    orNull?.agreeContent ?: "",
                    object : OnDialogClickListener {
                        override fun onConfirm() {
                            binding.idCheckBox.isChecked = true
                            startPayment()
                        }

                        override fun onCancel() {

                        }
                    })
            ).show()
        } else {
            startPayment()
        }
    }

    private var vipPopBean: VipPopBean? = null
    private fun backOnClick() {
        // payDialogShow limits the retention popup to one showing per activity instance, so a
        // second back or close finishes the screen.
        if (vipPopBean?.trialDetStatus == 1 && payDialogShow == false) {
            payDialogShow = true
            showPopup(this).asCustom(RetentionPop(this,
                vipPopBean?.trialDetPrice,
                object : OnDialogClickListener {
                    override fun onConfirm() {
                        // 先找到 adapter 中符合条件的项
                        val targetIndex = adapter.items.indexOfFirst { item ->
                            vipPopBean?.let { popBean ->
                                item.level == popBean.triggerLevel && item.mealCode == popBean.mealCode
                            } ?: false
                        }
                        if (targetIndex != -1) {
                            // 找到目标项
                            tempPosition = targetIndex
                            updatePrices()
                            adapter.notifyDataSetChanged()
                        }
                        pageType = 8
                        preparePay()
                    }

                    override fun onCancel() {

                    }
                })).show()
        } else {
            finish()
        }
    }


    private fun startPayment() {
        // The trial dialog appears only when the popup config enables it and the selected package
        // has isWith == 1; otherwise the purchase goes straight ahead.
        if (vipPopBean?.withPopStatus == 1 && orNull != null && orNull?.isWith == 1) {
            showPopup(this).asCustom(
                TrialDialog(
                    this,
                    vipPopBean?.withText,
                    object : OnDialogClickListener {
                        override fun onConfirm() {
                            buyVip()
                        }

                        override fun onCancel() {
                        }

                    })
            ).show()
        } else {
            buyVip()
        }
    }

    private fun buyVip() {
        // The tracking event fires before the guards, so it is recorded even when a guard below
        // aborts the purchase.
        Tracker.get().addClickEvent(window.decorView, "付费页面支付拉起")
        // With no package selected, this returns without any message.
        val config = orNull ?: return
        if (config.level == -1) {
            toast("VIP等级错误")
            return
        }
        if (payType == 1 && !Tools.isWeChatInstalled()) {
            toast("未安装微信客户端")
            return
        }
        if (payType == 2 && !Tools.isAliPayInstalled()) {
            toast("未安装支付宝客户端")
            return
        }
        // launchFlow gets an error handler that opens the login route on errCode 401, a needLogin
        // request carrying the current userId, and the block that submits the order. The resulting
        // buyVipBean is handled by the observer in initView.
        vm?.launchFlow({
            if (it?.errCode == 401) {
                PageHelper.showActivity("/mine/LoginActivity")
            }
        }, {
            ApiFactory.getApi().needLogin(2, 0, UserBiz.userId)
        }) {
            vm?.buyVip(
                appPay = appPay,
                payType = payType,
                vipLevel = config.level,
                mealCode = config.mealCode,
                pageType = pageType,
                subValue = subValue
            )
        }
    }
}
