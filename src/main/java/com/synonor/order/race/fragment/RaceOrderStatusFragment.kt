/*
 * Lists orders filtered by an optional status code passed in through the fragment arguments,
 * fetching each page from pageOldOrders. newInstance stores the status only when it is non-null,
 * and statusArgument reads it back lazily. Both the adapter and every page request use that value.
 * Unlike the sibling fragments, it sends a plain map instead of a JSON body and sets no item click
 * handler.
 */
package com.synonor.order.race.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.race.adapter.OnlineRaceOrderAdapter
import com.synonor.order.widget.SpacingItemDecoration
import app.util.AppContext
import app.util.DensityUtils
import order.api.OrderApiProvider
import app.list.BaseListFragment
import app.list.BaseListPresenter
import io.reactivex.Observable
import com.synonor.order.R

class RaceOrderStatusFragment :
    BaseListFragment<PageOrderForAppBean, BaseListPresenter<PageOrderForAppBean>, BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>>() {

    /**
     * This is null when the key is absent, which keeps "no status" apart from a stored 0, since
     * getInt alone returns 0 for a missing key. Because it is lazy, it is read once, on first use,
     * after the arguments are already attached.
     */
    private val statusArgument: Int? by lazy { arguments?.takeIf { it.containsKey(ORDER_STATUS) }?.getInt(ORDER_STATUS) }

    companion object {
        private const val ORDER_STATUS = "status"
        /**
         * A null status leaves the bundle empty, so the requests carry no orderStatus filter.
         */
        fun newInstance(status: Int?) = RaceOrderStatusFragment().apply {
            arguments = Bundle().apply {
                if (status != null) {
                    putInt(ORDER_STATUS, status)
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Load-more can still fire when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        refreshLayout.setBackgroundColor(
            ContextCompat.getColor(
                AppContext.getContext(),
                R.color.order_color_F3F3F3
            )
        )
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_ORDER
    }

    override fun createAdapter(): BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder> {
        // With no status the adapter receives 0, while the request leaves the filter out entirely.
        return OnlineRaceOrderAdapter(getStatus() ?: 0)
    }

    fun getStatus(): Int? = statusArgument

    override fun createPresenter(): BaseListPresenter<PageOrderForAppBean> {
        return object : BaseListPresenter<PageOrderForAppBean>(this) {
            override fun createRequest(
                pageNum: Int,
                pageSize: Int
            ): Observable<BaseResponse<ConditionBean<PageOrderForAppBean>>> {
                val map = HashMap<String, Any>()
                val status = getStatus()
                map["pageNo"] = pageNum
                map["pageSize"] = pageSize
                map["pageQueryFlag"] = true
                // The orderStatus key is present only for a non-null status. For example,
                // newInstance(3) sends orderStatus=3, and newInstance(null) sends only pageNo,
                // pageSize and pageQueryFlag.
                if (status != null) {
                    map["orderStatus"] = status
                }
                return OrderApiProvider.apiService.pageOldOrders(map)
            }
        }
    }

    override fun createItemDecoration(): SpacingItemDecoration {
        // Items get 9dp spacing, including the edges, and 9dp before the first item.
        val space = DensityUtils.dp2px(9.0f)
        val firstSpace = DensityUtils.dp2px(9.0f)
        return SpacingItemDecoration(space = space, includeEdge = true, firstSpace = firstSpace)
    }
}
