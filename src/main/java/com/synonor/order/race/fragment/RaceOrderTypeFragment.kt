/*
 * Lists orders of type 30 with ActivityOrderAdapter, paging through pageOrdersForApp with a JSON
 * body built for each page number and size. Tapping a row that has a non-empty orderId routes to
 * the activity order detail screen and passes the id in a bundle. Rows without an id do nothing.
 * initView adjusts the adapter and refreshLayout provided by the list base class after its own
 * setup has run.
 */
package com.synonor.order.race.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.race.adapter.ActivityOrderAdapter
import com.synonor.order.widget.SpacingItemDecoration
import com.synonor.router.navigator.Router
import app.util.AppContext
import app.util.DensityUtils
import order.api.OrderApiProvider
import app.list.BaseListFragment
import app.list.BaseListPresenter
import io.reactivex.Observable
import app.init.RequestParams

class RaceOrderTypeFragment :
    BaseListFragment<PageOrderForAppBean, BaseListPresenter<PageOrderForAppBean>, BaseQuickAdapter<PageOrderForAppBean, BaseViewHolder>>() {

    companion object {

        fun newInstance() = RaceOrderTypeFragment()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Load-more can still fire when the first page does not fill the screen, so short lists
        // keep paging.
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

    override fun createAdapter(): ActivityOrderAdapter {
        return ActivityOrderAdapter().apply {
            // Taps pass through ClickThrottle on the tapped view before anything is read from the
            // row.
            setOnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
                ClickThrottle.throttleClick(view) {
                    // Only a non-null, non-empty orderId leads to navigation; any other row leaves
                    // the tap without effect.
                    if (null != data[position].orderId) {
                        val orderId = data[position].orderId as String
                        if (orderId.isNotEmpty()) {
                            // The id travels under the bundle key orderId to the
                            // /order/activity_order_detail route.
                            Router.navigateWithBundle(
                                "/order/activity_order_detail",
                                bundleOf("orderId" to orderId)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun createPresenter(): BaseListPresenter<PageOrderForAppBean> {
        return object : BaseListPresenter<PageOrderForAppBean>(this) {
            override fun createRequest(
                pageNum: Int,
                pageSize: Int
            ): Observable<BaseResponse<ConditionBean<PageOrderForAppBean>>> {
                // The filter is orderTypeList holding the one-element list [30], not the single
                // orderType field that the pageOrdersV1 requests use. orderQueryStatus is added
                // under a null value.
                return OrderApiProvider.apiService.pageOrdersForApp(
                    RequestParams.builder()
                        .add("pageNo", pageNum)
                        .add("pageSize", pageSize)
                        .add("pageQueryFlag", true)
                        .add("orderTypeList", listOf(30))
                        .add("orderQueryStatus", null)
                        .jsonBody()
                )
            }
        }
    }

    override fun createItemDecoration(): SpacingItemDecoration {
        // Items get 9dp spacing, including the edges, and 9dp before the first item, converted to
        // pixels.
        val space = DensityUtils.dp2px(9.0f)
        val firstSpace = DensityUtils.dp2px(9.0f)
        return SpacingItemDecoration(space = space, includeEdge = true, firstSpace = firstSpace)
    }
}
