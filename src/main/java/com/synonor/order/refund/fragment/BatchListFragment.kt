/*
 * Lists the sub-orders of an order that the hosting BatchListActivity already holds, by reusing
 * the generic paged list fragment. Its presenter is given a ready-made response in place of a
 * network call, so the base list code loads, pages and renders as usual. BatchListAdapter draws
 * the rows, and a 12dp spacing decoration plus matching side padding lays them out.
 */
package com.synonor.order.refund.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.bean.OrderDetailInfo
import com.synonor.order.refund.BatchListActivity
import com.synonor.order.refund.adapter.BatchListAdapter
import com.synonor.order.widget.SpacingItemDecoration
import com.synonor.router.model.order.SubOrderDetail
import app.list.BaseListFragment
import app.list.BaseListPresenter
import io.reactivex.Observable

/**
 * 订单批次处理
 */
class BatchListFragment : BaseListFragment<String, BaseListPresenter<SubOrderDetail>, BatchListAdapter>() {
    /**
     * The cast throws if the fragment is hosted by any other activity, and lazy keeps the first
     * reference it reads, so a later replaced orderInfo is not seen.
     */
    private val detailInfo: OrderDetailInfo? by lazy {
        (activity as BatchListActivity).orderInfo
    }

    companion object {
        fun newInstance() = BatchListFragment()
    }

    override fun createAdapter(): BatchListAdapter = BatchListAdapter()

    /**
     * 列表数据直接取自订单详情
     */
    override fun createPresenter(): BaseListPresenter<SubOrderDetail> {
        // The presenter is fed from the order detail already in memory, so no request leaves the
        // device.
        return object : BaseListPresenter<SubOrderDetail>(this) {
            override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<SubOrderDetail>>> {
                // When the detail or its list is null, the size becomes 0 and the list passed on
                // is null.
                val size = detailInfo?.subOrderDetailList?.size ?: 0
                // Observable.just emits at once, and every page request gets the same full list,
                // because page and pageSize are only echoed into the ConditionBean.
                return Observable.just(
                    BaseResponse(
                        "", ConditionBean(
                            1, pageSize, page, size, detailInfo?.subOrderDetailList?.toMutableList()
                        ), 0, true
                    )
                )

            }
        }
    }


    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return SpacingItemDecoration(DensityUtils.dp2px(12f))
    }

    override fun initView(view: View) {
        super.initView(view)
        // The 12dp side padding matches the 12dp spacing given by createItemDecoration.
        recyclerView.setPadding(DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f), 0)
    }
}
