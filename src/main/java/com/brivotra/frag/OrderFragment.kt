/*
 * Shows paged order records in a pull-to-refresh list. Pull-down and load-more both set mPage and
 * call refreshData, which asks OrderViewModel for that page. The orderBean observer then replaces
 * or extends mList, which the adapter reads directly, and stops the refresh layout's spinners. The
 * page counter is the state shared between the request side and the observers.
 */
package com.brivotra.frag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callenor.BaseMVVMFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.brivotra.viewmodel.OrderViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.up.mine.R
import com.up.mine.databinding.FragOrderBinding
import com.up.mine.databinding.ItemOrderBinding
import unnamed.OrderBean

class OrderFragment : BaseMVVMFragment<OrderViewModel, FragOrderBinding>(),OnRefreshListener,OnLoadMoreListener {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragOrderBinding = FragOrderBinding.inflate(layoutInflater)
    private lateinit var mAdapter: BaseQuickAdapter<OrderBean.OrderBeanList, DataBindingHolder<ItemOrderBinding>>
    /**
     * Page to request next. A value of 1 means a fresh load that replaces mList, and anything
     * larger appends.
     */
    private var mPage=1
    /**
     * The adapter is built on this same list object, so rows change only through edits here
     * followed by notifyDataSetChanged.
     */
    var mList = mutableListOf<OrderBean.OrderBeanList>()

    override fun initView() {
        mAdapter = object : BaseQuickAdapter<OrderBean.OrderBeanList, DataBindingHolder<ItemOrderBinding>>(mList) {
            override fun onBindViewHolder(
                holder: DataBindingHolder<ItemOrderBinding>,
                position: Int,
                item: OrderBean.OrderBeanList?
            ) {
                // A null item sets null text, which a TextView shows as empty.
                holder.binding.idItemPaymentName.text=item?.vipName
                holder.binding.idItemPaymentStartTime.text=item?.vipStart
                holder.binding.idItemPaymentEndTime.text=item?.vipEnd
                holder.binding.idItemPaymentState.text=item?.content
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ):DataBindingHolder<ItemOrderBinding> {
                return DataBindingHolder(R.layout.item_order, parent)
            }
        }.apply {
            // With the state view enabled, the shared empty layout shows while the list has no
            // rows.
            isStateViewEnable = true
            setStateViewLayout(requireContext(),com.up.basemodel.R.layout.base_empty)
        }
        binding.idRv.adapter=mAdapter
        refreshData()
    }

    override fun doListener() {
        binding.idSrf.setOnRefreshListener(this)
        binding.idSrf.setOnLoadMoreListener(this)
        // On failure, both refresh and load-more are stopped so the spinner never hangs, and a
        // failed load-more gives its page back so the next one asks for it again.
        vm?.failure?.observe(this){
            if (mPage > 1) mPage--
            binding.idSrf.finishRefresh()
            binding.idSrf.finishLoadMore()
        }
        vm?.orderBean?.observe(this){
            binding.idSrf.finishRefresh()
            binding.idSrf.finishLoadMore()
            // For example, after pages 1 and 2 are shown, a pull-down sets mPage to 1, so this
            // clears both pages before the new page 1 rows are added.
            if (mPage==1){
                mList.clear()
            }
            if (it.list!=null)mList.addAll(it.list)
            // When currentPage reaches lastPage, for example page 3 of 3, load-more is switched
            // off for this list.
            if (it.currentPage>=it.lastPage)binding.idSrf.finishLoadMoreWithNoMoreData()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage=1
        refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage++
        refreshData()
    }
    /**
     * Both refresh and load-more go through here, so the request always uses whatever mPage was
     * just set to.
     */
    private fun refreshData() {
        vm?.getOrderList(mPage)
    }
}
