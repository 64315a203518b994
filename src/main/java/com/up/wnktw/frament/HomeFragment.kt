/*
 * Home screen fragment that shows a fixed row of feature entries and a tabbed pager whose tabs
 * come from the view model. initView asks HomeViewModel for module categories, then observes
 * homeTab; each emission rebuilds the pager adapter with one TabFragment per category id and binds
 * the tab strip to the category names. The top list is the constant homeTopList, submitted once,
 * and doListener opens the VIP purchase dialog.
 */
package com.up.wnktw.frament

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callenor.BaseMVVMFragment
import com.blankj.utilcode.util.ClickUtils
import com.data.app.HomeTopBean
import com.brivotra.extension.showBuyVipDialog
import com.up.wnktw.R
import com.up.wnktw.adapter.HomeTopListAdapter
import com.up.wnktw.databinding.FragmentHomeBinding
import com.up.wnktw.viewmodel.HomeViewModel

class HomeFragment : BaseMVVMFragment<HomeViewModel, FragmentHomeBinding>() {


    private val topAdapter: HomeTopListAdapter by lazy { HomeTopListAdapter() }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        vm?.getModuleCategory()
        binding.idHomeTopRv.adapter = topAdapter
        // An offscreenPageLimit of 1 keeps one page on each side of the current page alive.
        binding.idTabVp.apply { offscreenPageLimit = 1 }
        topAdapter.submitList(homeTopList)
        vm?.homeTab?.observe(this) { list ->
            binding.idTabVp.apply {
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible TabFragment reach
                // the resumed state; a new adapter is installed on each homeTab emission, so the
                // pages follow the latest list.
                adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return list.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return TabFragment.newInstance(list[position].id)
                    }

                }
            }
            // Titles are mapped from the same list, so the tab count and order match the pages.
            binding.tabs.setViewPager(binding.idTabVp, list.map { it.name }.toTypedArray())
        }
    }

    val homeTopList: List<HomeTopBean> = listOf(
        HomeTopBean(149, "百变发型", "百变发型", R.drawable.ic_home_hair, 2, 198),
        HomeTopBean(148, "人像抠图", "人像抠图", R.drawable.ic_home_portrait, 1, 199),
        HomeTopBean(150, "变老变年轻", "变老变年轻", R.drawable.ic_home_age, 3, 197),
        HomeTopBean(151, "老照片修复", "老照片修复", R.drawable.ic_home_old, 5, 196),
        HomeTopBean(155, "照片唱歌", "照片唱歌", R.drawable.ic_home_photo_singing, 9, 1),
        HomeTopBean(152, "卡通头像", "卡通头像", R.drawable.ic_home_cartoon_avatar, 6, 192),
        HomeTopBean(153, "魔法滤镜", "魔法滤镜", R.drawable.ic_home_magic_filter, 7, 191),
        HomeTopBean(154, "性别转换", "性别转换", R.drawable.ic_home_gender_transition, 8, 1),
    )

    override fun doListener() {
        // The debouncing listener ignores repeated taps that come in quick succession.
        binding.idHomeTopVip.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                showBuyVipDialog(requireContext(), pageType = 1, subValue = 0)
            }
        })
    }
}
