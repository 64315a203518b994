/*
 * Lists common questions from the mine API and lets the user expand one at a time. A button
 * fetches the support config, picks a web address from it, opens it in WebViewActivity and closes
 * this screen. A tap sets the tapped item's isShow flag to its opposite and clears it on every
 * other item, so at most one item is open at once.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.brivotra.adapter.CustomerListAdapter
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.up.mine.databinding.ActCustomerBinding
import com.up.util.PageHelper

@Route(path = "/mine/CustomerActivity")
class CustomerActivity : BaseMVVMActivity<BaseViewModel, ActCustomerBinding>() {
    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/CustomerActivity")
        }
    }


    private val adapter: CustomerListAdapter by lazy { CustomerListAdapter() }

    override fun getViewBinding() = ActCustomerBinding.inflate(layoutInflater)


    override fun doInit() {
        binding.idCustomerRv.adapter = adapter
        vm?.launchFlow(block = { ApiFactory.mine.gptCommonQuestion() }) {
            adapter.submitList(it)
        }
    }


    override fun doListener() {
        // Tapping the item that is already open sets its flag to false, so all items end up
        // closed; notifyDataSetChanged redraws every row because several flags may change at once.
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.items.forEachIndexed { index, item ->
                if (index == position) {
                    item.isShow = !item.isShow
                } else {
                    item.isShow = false
                }
            }
            adapter.notifyDataSetChanged()
        }
        binding.idCustomerBtu.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                vm?.launchFlow(block = { ApiFactory.mine.getKefuConfig("0036") }) {
                    it?.run {
                        // When switch is 1, the address is built from the config's appId and
                        // appSecret plus the current user id; any other value uses customerUrl
                        // exactly as returned.
                        val url = if (it.switch == 1) {
                            "https://h5pay.service.example/web/index.html?app_id=$appId&app_secret=$appSecret&uid=${UserBiz.userId}"
                        } else {
                            it.customerUrl
                        }
                        // A null or empty address only shows a toast and the web page is not
                        // opened.
                        if (TextUtils.isEmpty(url)) toast("获取客户失败")
                        else {
                            WebViewActivity.startActivity(url, "联系客服")
                            finish()
                        }
                    }
                    // This runs after the run block on every result, including a null config, so
                    // the screen closes whichever branch was taken.
                    finish()
                }
            }
        })
    }
}
