/*
 * Builds the user-profile ("mine") screen, wiring its rows to login, e-mail binding, VIP purchase,
 * web pages, cache clearing, update and account actions. initView creates the adapter over
 * menuUseBeanList and subscribes to the view model's menu list and user data; doListener then
 * attaches click handlers, including the adapter's item click. Every user-facing value is re-read
 * from UserBiz and UpdateApkBiz in refreshUser, which runs on user changes, on resume and on an
 * event of type 0.
 */
package com.brivotra.frag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.callenor.BaseMVVMFragment
import com.callenor.extension.color
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.mine.MenuUseBean
import com.brivotra.act.AboutActivity
import com.brivotra.act.CustomerActivity
import com.brivotra.act.FeedBackActivity
import com.brivotra.act.LogOffActivity
import com.brivotra.act.MineActivity
import com.brivotra.act.OrderActivity
import com.brivotra.act.SelfHelpActivity
import com.brivotra.act.UpdateApkActivity
import com.brivotra.act.WebViewActivity
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBindEmailDialog
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.extension.showSimpleTwoButtonDialog
import com.brivotra.extension.showUnBindEmailDialog
import com.brivotra.viewmodel.MineViewModel
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.mine.R
import com.up.mine.databinding.FragMineBinding
import com.up.mine.databinding.ItemMenuUesBinding
import com.up.util.CacheDataManager
import com.up.util.PageHelper
import com.up.util.UIHandler
import org.greenrobot.eventbus.Subscribe

class MineFragmeng : BaseMVVMFragment<MineViewModel, FragMineBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragMineBinding {
        return FragMineBinding.inflate(inflater)
    }

    override fun initView() {
        // The title row shows only when the fragment is hosted by something other than
        // MineActivity.
        binding.idTitle.isVisible = activity !is MineActivity
        refreshCacheSize()
        vm?.getMenuUseList()

        // The label and menu list stay hidden until the menuUseList observer below delivers data,
        // so an empty or failed request leaves them invisible.
        binding.idMineVideoTxt.hide()
        binding.idMenuUse.hide()
        // The adapter is built over menuUseBeanList, and the observer refills that same list in
        // place rather than replacing it.
        mAdapter =
            object : BaseQuickAdapter<MenuUseBean, DataBindingHolder<ItemMenuUesBinding>>(menuUseBeanList) {
                override fun onBindViewHolder(
                    holder: DataBindingHolder<ItemMenuUesBinding>,
                    position: Int,
                    item: MenuUseBean?
                ) {
                    // Rows display menuName, while clicks use title and linkUrl from the same
                    // bean.
                    holder.binding.idMineVideo.setLeftText(item?.menuName)
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<ItemMenuUesBinding> {
                    return DataBindingHolder(R.layout.item_menu_ues, parent)
                }
            }
        binding.idMenuUse.adapter = mAdapter
        vm?.menuUseList?.observe(this) {
            binding.idMineVideoTxt.show()
            binding.idMenuUse.show()
            menuUseBeanList.clear()
            // The emitted list is assumed non-null; a null value would throw a
            // NullPointerException here.
            menuUseBeanList.addAll(it!!)
            mAdapter.notifyDataSetChanged()
        }

        // The emitted user is ignored; the screen is redrawn from UserBiz instead.
        vm?.user?.observe(this) {
            refreshUser()
        }
    }

    override fun doListener() {
        // Taps within 500 ms of the last one are ignored; when the user is already logged in by
        // phone, a tap does nothing.
        binding.idMinePhone.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500L) {
            override fun onDebouncingClick(v: View?) {
                if (!UserBiz.isPhoneLogin())
                    PageHelper.showLoginActivity()
            }
        })
        binding.idMineEmail.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500L) {
            override fun onDebouncingClick(v: View?) {
                // Binding or unbinding an e-mail requires a phone login; otherwise only a toast is
                // shown.
                if (UserBiz.isPhoneLogin()) {
                    // "未绑定" is the placeholder shown when no e-mail is bound yet
                    if ("未绑定" == UserBiz.email) {
                        showBindEmailDialog(requireContext(), {
                            vm?.bindEmail(it)
                        })
                    } else {
                        showUnBindEmailDialog(requireContext()) {
                            vm?.unbindEmail()
                        }
                    }
                } else
                    toast("请先手机号登录")
            }
        })
        // This row and the one below open the same VIP dialog with identical arguments.
        binding.idMineVipTv.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                showBuyVipDialog(requireContext(), pageType = 4, subValue = 0)
            }
        })
        binding.idMineVip.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                showBuyVipDialog(requireContext(), pageType = 4, subValue = 0)
            }
        })
        // This needs mAdapter, so initView must run before doListener or the lateinit access
        // throws.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position)
            bean?.let {
                WebViewActivity.startActivity(it.linkUrl, it.title)
            }
        }
        binding.idMineOrder.setOnClickListener {
            OrderActivity.startActivity()
        }
        binding.idMineSelfService.setOnClickListener {
            SelfHelpActivity.startActivity()
        }
        binding.idMineCustomer.setOnClickListener {
            CustomerActivity.startActivity()
        }
        binding.idMineFeedBack.setOnClickListener {
            FeedBackActivity.startActivity()
        }
        binding.idMineService.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.serviceProtocol, "用户服务协议")
        }
        binding.idMinePrivacy.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.privacyGreement, "用户隐私政策")
        }
        binding.idMineUsage.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.accountGreement, "账号使用协议")
        }
        binding.idMineClearCache.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Clearing caches touches the disk, so it runs off the main thread
                ThreadUtils.getCachedPool().execute {
                    CacheDataManager.get().clearAllCache(requireContext())
                    Glide.get(requireContext()).clearDiskCache()
                    // The size is re-read only after both caches are cleared, and back on the UI
                    // thread because it updates a view.
                    UIHandler.get().runOnUiThread {
                        refreshCacheSize()
                    }
                }
            }
        })
        binding.idMineUpdate.setOnClickListener {
            // The same check drives the update row's text in refreshUser, so the label and the
            // click behaviour agree.
            if (UpdateApkBiz.isUpdateApk())
                UpdateApkActivity.startActivity()
            else
                toast("当前已是最新版本")
        }
        binding.idMineAbout.setOnClickListener {
            AboutActivity.startActivity()
        }
        binding.idMineLogout.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                if (UserBiz.isPhoneLogin()) {
                    // The dialog has an empty title, and logout is requested only after the user
                    // confirms.
                    showSimpleTwoButtonDialog(requireContext(), "", "确认要退出登录吗？") {
                        vm?.logout()
                    }
                } else
                    toast("请先手机号登录")
            }
        })
        binding.idMineLogOff.setOnClickListener {
            if (UserBiz.isPhoneLogin()) {
                LogOffActivity.startActivity()
            } else
                toast("请先手机号登录")
        }
    }

    private fun refreshCacheSize() {
        // When the fragment has no context, null is passed as the right-hand text.
        binding.idMineClearCache.setRightText(context?.let { CacheDataManager.get().getTotalCacheSize(it) })
    }

    /**
     * Refreshing on every resume picks up login or VIP changes made in other activities.
     */
    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    /**
     * Only events whose type is 0 trigger a refresh; events of any other type are ignored.
     */
    @Subscribe
    fun eventTab(eventBean: EventBean<Any>) {
        if (eventBean.type == 0)
            refreshUser()
    }

    /**
     * Redraws every user-dependent row from the current UserBiz and UpdateApkBiz values, so it can
     * be called repeatedly.
     */
    private fun refreshUser() {
        binding.idMineName.setRightText(UserBiz.name)
        if (UpdateApkBiz.isUpdateApk()) {
            binding.idMineUpdate.setRightText("发现新版本:${UpdateApkBiz.versionName}")
            binding.idMineUpdate.setRightTextColor(requireContext().color(R.color.mine_tv_tip))
        } else {
            binding.idMineUpdate.setRightText("已是最新版本")
            binding.idMineUpdate.setRightTextColor(requireContext().color(R.color.mine_secondary_color_tv))
        }
        // The phone text gets the tip colour only for a VIP without a phone login; for example,
        // VIP with phone login, or non-VIP, both use the secondary colour.
        if (UserBiz.isVip()) {
            if (UserBiz.isPhoneLogin())
                binding.idMinePhone.setRightTextColor(requireContext().color(R.color.mine_secondary_color_tv))
            else
                binding.idMinePhone.setRightTextColor(requireContext().color(R.color.mine_tv_tip))
        } else
            binding.idMinePhone.setRightTextColor(requireContext().color(R.color.mine_secondary_color_tv))
        binding.idMinePhone.setRightText(UserBiz.phone)
        binding.idMineEmail.setRightText(UserBiz.email)
        // Logout and account removal are visible only while logged in by phone, matching the
        // checks in their click handlers.
        if (UserBiz.isPhoneLogin()) {
            binding.idMineLogout.show()
            binding.idMineLogOff.show()
        } else {
            binding.idMineLogout.hide()
            binding.idMineLogOff.hide()
        }

        binding.idVipTime.text = UserBiz.vipRemainDay
        // A blank renewal message hides the label instead of showing empty text.
        if (UserBiz.openVipContent.isBlank()) {
            binding.idVipRenew.hide()
        } else {
            binding.idVipRenew.show()
            binding.idVipRenew.text = UserBiz.openVipContent
        }
    }

    /**
     * Backing list shared with mAdapter; it is cleared and refilled on each menu-list update.
     */
    var menuUseBeanList: MutableList<MenuUseBean> = mutableListOf()
    /**
     * Assigned in initView and read in doListener and the menu-list observer.
     */
    private lateinit var mAdapter: BaseQuickAdapter<MenuUseBean, DataBindingHolder<ItemMenuUesBinding>>
}
