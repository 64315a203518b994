/*
 * Paged two-column grid for one category: newInstance stores the category id under "id", and
 * initView reads it, asks TabViewModel for page 1 and observes tabBean. Pull-to-refresh resets
 * mPage to 1 and load-more increments it; the observer replaces the list on page 1 and appends to
 * it otherwise, then stops load-more once currentPage reaches lastPage.
 */
package com.up.wnktw.frament

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callenor.BaseMVVMFragment
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.data.app.TabBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.up.basemodel.R
import com.up.wnktw.adapter.TabFragListAdapter
import com.up.wnktw.databinding.FragmentTabBinding
import com.up.wnktw.viewmodel.TabViewModel

class TabFragment : BaseMVVMFragment<TabViewModel, FragmentTabBinding>(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun newInstance(id: Int): TabFragment {
            val tabFragment = TabFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            tabFragment.arguments = bundle
            return tabFragment
        }
    }

    private var categoryId: Int = 0


    private val list: MutableList<TabBean.TabListBean> = arrayListOf()

    /**
     * The lazy adapter is first touched in initView after categoryId is set, so it is built with
     * the argument's id rather than the initial 0.
     */
    private val adapter: TabFragListAdapter by lazy { TabFragListAdapter(list,categoryId) }

    private var mPage = 1


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabBinding {
        return FragmentTabBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Without arguments the id falls back to 0.
        categoryId = this.arguments?.getInt("id") ?: 0

        // The state view shows the base_empty layout when the list holds no items.
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(), R.layout.base_empty)
        binding.idTabRv.layoutManager = QuickGridLayoutManager(requireContext(), 2)
        binding.idTabRv.adapter = adapter

        vm?.getModuleImageList(categoryId, mPage)
        vm?.tabBean?.observe(this) {
            binding.idTabSrl.finishRefresh()
            binding.idTabSrl.finishLoadMore()
            // Example: after pages 1 and 2 have loaded, a refresh sets mPage to 1, so the next
            // result clears both pages before adding the new items.
            if (mPage == 1) {
                list.clear()
            }
            it.list?.let { items -> list.addAll(items) }
            if (it.currentPage >= it.lastPage) {
                binding.idTabSrl.finishLoadMoreWithNoMoreData()
            }
            adapter.notifyDataSetChanged()
        }

    }

    override fun doListener() {
        binding.idTabSrl.setOnRefreshListener(this)
        binding.idTabSrl.setOnLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        vm?.getModuleImageList(categoryId, mPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        vm?.getModuleImageList(categoryId, mPage)
    }


}
