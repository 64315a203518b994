/*
 * Collects a feedback report from two text fields and submits it through the mine API, closing the
 * page once the server accepts it. doInit registers both fields and the submit button with
 * InputTextManager, and doListener attaches a click handler that checks the text before handing
 * the request to the view model's launchFlow with separate error and success callbacks. Other code
 * opens the page by its route path through the companion's startActivity.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.evsarix.ApiFactory
import com.up.mine.databinding.ActFeedBackBinding
import com.up.util.InputTextManager
import com.up.util.PageHelper

@Route(path = "/mine/FeedBackActivity")
class FeedBackActivity:BaseMVVMActivity<BaseViewModel, ActFeedBackBinding>() {
    override fun getViewBinding(): ActFeedBackBinding {
        return  ActFeedBackBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        InputTextManager.with(this)
            .addView(binding.idIssue)
            .addView(binding.idResult)
            .setMain(binding.idSubmit)
            .build()
    }

    override fun doListener() {
        // ClickUtils' debouncing listener drops rapid repeat taps, so a double tap does not send
        // two submissions.
        binding.idSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val issue = binding.idIssue.text.toString()
                val result = binding.idResult.text.toString()
                // Both fields must hold a non-whitespace character. Neither is trimmed, so leading
                // or trailing spaces still count toward the length check below.
                if (!issue.isBlank() && !result.isBlank()) {
                    // Only the issue text has a minimum: 19 characters shows the toast and stops,
                    // while 20 goes on. The result field has no minimum length.
                    if(issue.length < 20){
                        toast("内容描述不少于20字")
                        return
                    }
                    // Only a success finishes the page; a failed request keeps the form and its
                    // typed text for another try.
                    vm?.launchFlow(
                        onError = {
                            it?.let { toast(it.errMsg) }
                        },
                        block = {
                            ApiFactory.getMine().feedBack(issue,result)
                        },
                        success = {
                            toast("提交成功")
                            finish()
                        }
                    )
                }else{
                    toast("填写完整问题需求处理速度更快哦")
                }
            }
        })
    }


    companion object {

        fun startActivity() {
            PageHelper.showActivity("/mine/FeedBackActivity")
        }
    }

}
