/*
 * Shows paged payment records in a pull-to-refresh list, with the same flow as the order list.
 * Refresh resets mPage to 1 and load-more increments it. refreshData then asks
 * OrderViewModel.getPaymentList for that page, and the paymentList observer clears or extends
 * mList before redrawing. Both the success and failure observers finish the refresh layout's
 * spinners.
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
import com.up.mine.databinding.FragPaymentBinding
import com.up.mine.databinding.ItemPaymentBinding
import unnamed.OrderBean

class PaymentFragment : BaseMVVMFragment<OrderViewModel, FragPaymentBinding>(),OnRefreshListener,OnLoadMoreListener {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragPaymentBinding = FragPaymentBinding.inflate(layoutInflater)
    private lateinit var mAdapter: BaseQuickAdapter<OrderBean.OrderBeanList, DataBindingHolder<ItemPaymentBinding>>
    private var mPage=1
    /**
     * Backs the adapter directly, so filling or clearing it has no visible effect until
     * notifyDataSetChanged runs.
     */
    var mList = mutableListOf<OrderBean.OrderBeanList>()

    override fun initView() {

        mAdapter = object : BaseQuickAdapter<OrderBean.OrderBeanList, DataBindingHolder<ItemPaymentBinding>>(mList) {
            override fun onBindViewHolder(
                holder: DataBindingHolder<ItemPaymentBinding>,
                position: Int,
                item: OrderBean.OrderBeanList?
            ) {
                holder.binding.idItemOrderTime.text=item?.payTime
                holder.binding.idItemOrderNum.text=item?.orderNo
                // payType values 1 and 2 pick two different labels. Any other value, null
                // included, falls back to the label used for 1.
                val payType=if (item?.payType==1)"微信" else if (item?.payType==2)"支付宝" else "微信"
                holder.binding.idItemOrderType.text=payType
                // The price gets a currency-sign prefix, and the template inserts orderPrice as
                // its plain text form with no number formatting.
                holder.binding.idItemOrderMoney.text="￥${item?.orderPrice}"
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ):DataBindingHolder<ItemPaymentBinding> {
                return DataBindingHolder(R.layout.item_payment, parent)
            }
        }.apply {
            isStateViewEnable = true
            // The empty layout comes from the base module's resources, the same one the order list
            // uses.
            setStateViewLayout(requireContext(),com.up.basemodel.R.layout.base_empty)
        }
        binding.idRv.adapter=mAdapter
        // The first request goes out as soon as the view is set up, with mPage still at 1.
        refreshData()
    }

    override fun doListener() {
        binding.idSrf.setOnRefreshListener(this)
        binding.idSrf.setOnLoadMoreListener(this)
        // Failure ends both loading states without changing mList, so the rows already shown stay
        // on screen; a failed load-more gives its page back.
        vm?.failure?.observe(this){
            if (mPage > 1) mPage--
            binding.idSrf.finishRefresh()
            binding.idSrf.finishLoadMore()
        }
        vm?.paymentList?.observe(this){
            binding.idSrf.finishRefresh()
            binding.idSrf.finishLoadMore()
            // Only page 1 clears the list. A refresh while 20 rows are shown that gets back 10
            // ends with those 10, while page 2 adds its rows after the existing 20.
            if (mPage==1){
                mList.clear()
            }
            if (it.list!=null)mList.addAll(it.list)
            // This call comes after the plain finishLoadMore above, so the footer ends in its
            // no-more-data state once the last page has arrived.
            if (it.currentPage>=it.lastPage)binding.idSrf.finishLoadMoreWithNoMoreData()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage=1
        refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is increased before the request is sent; a failed request undoes it.
        mPage++
        refreshData()
    }
    private fun refreshData() {
        vm?.getPaymentList(mPage)
    }
}
