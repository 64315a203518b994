/*
 * Shows OrderFragment and then PaymentFragment as two swipeable pages linked to a tab strip, and
 * can be opened through the router path it registers. doInit fills the fragment list first,
 * because both the adapter and the offscreen limit read its size.
 */
package com.brivotra.act

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.brivotra.frag.OrderFragment
import com.brivotra.frag.PaymentFragment
import com.up.mine.databinding.ActOrderBinding
import com.up.util.PageHelper

@Route(path = "/mine/OrderActivity")
class OrderActivity : BaseMVVMActivity<BaseViewModel, ActOrderBinding>() {

    private val mFragments = ArrayList<Fragment>()
    /**
     * Tab titles, matched by index to mFragments, so their count and order must match the fragment
     * list.
     */
    var nameList = arrayOf("订购记录", "支付记录")

    override fun getViewBinding() = ActOrderBinding.inflate(layoutInflater)

    override fun doInit() {
        mFragments.add(OrderFragment())
        mFragments.add(PaymentFragment())

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state, and the other page stays started.
        binding.mViewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }
        }

        // Set to the fragment count (2), so both pages stay alive rather than being rebuilt when
        // swiping.
        binding.mViewPager.offscreenPageLimit = mFragments.size
        binding.tabs.setViewPager(binding.mViewPager, nameList)
    }

    override fun doListener() {
    }

    companion object {
        fun startActivity() {
            // This must equal the @Route path above, or navigation finds no screen.
            PageHelper.showActivity("/mine/OrderActivity")
        }
    }
}
