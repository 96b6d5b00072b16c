/*
 * Shows a paged order list whose request, history link and row tap all depend on the int passed to
 * newInstance. A type of 0 loads orderTypeList [5] through pageOrdersForApp, shows a link to the
 * history page, and opens a native detail route on tap. Any other value loads through pageOrders,
 * hides the link, and opens a web detail page built from the order number. BaseListFragment pulls
 * the presenter, adapter and decoration from the create methods. An OrderStatusEvent updates
 * loaded rows in place.
 */
package com.synonor.order.race.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoginManager
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.FragmentMyOrderBinding
import com.synonor.order.event.OrderStatusEvent
import com.synonor.order.race.adapter.OrderListAdapter
import com.synonor.router.navigator.Router
import app.init.RequestParams
import app.util.DensityUtils
import app.list.BaseListFragment
import app.list.BaseListPresenter
import androidx.core.os.bundleOf
import app.network.ApiConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import order.api.OrderApiProvider
import androidx.core.content.ContextCompat
import com.synonor.order.R
import com.synonor.order.widget.SpacingItemDecoration

class MyOrderFragment : BaseListFragment<PageOrderForAppBean, BaseListPresenter<PageOrderForAppBean>, OrderListAdapter>() {

    companion object {

        /**
         * The int travels in the arguments Bundle under "type", so it is still there when the
         * system recreates the fragment.
         */
        fun newInstance(type: Int): MyOrderFragment {
            val fragment = MyOrderFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by FragmentBindingDelegate(FragmentMyOrderBinding::class.java)
    /**
     * Read once on first use. It is null when the fragment has no arguments, and null is not equal
     * to 0, so every type check below then takes its non-zero branch.
     */
    private val type: Int? by lazy {
        arguments?.getInt("type", 0)
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_my_order
    }

    override fun initView(root: View?) {
        super.initView(root)
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        refreshLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.order_color_F3F3F3
            )
        )
        binding.apply {

            // Only type 0 gets the history entry point; every other value hides tvHistory.
            if (type == 0) {
                tvHistory.visibility = View.VISIBLE
                tvHistory.setOnClickListener {
                    Router.navigation(attachActivity, "/order/history")
                }
            } else {
                tvHistory.visibility = View.GONE
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Finds loaded rows by orderId and copies the event's status onto them, but only when that
     * status is non-null. It redraws only the last matching index. With no match it does nothing.
     */
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obSubscribe(event: OrderStatusEvent) {
        val tempData = adapter?.data
        var mIndex = -1
        tempData?.forEachIndexed {index, item ->
            if (item.orderId == event.orderId && event.orderStatus != null) {
                item.orderStatus = event.orderStatus
                mIndex = index
            }
        }

        if (mIndex != -1) {
            adapter?.notifyItemChanged(mIndex)
        }
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_ORDER
    }

    override fun createPresenter(): BaseListPresenter<PageOrderForAppBean> {
        return object : BaseListPresenter<PageOrderForAppBean>(this) {
            /**
             * Decided again for each page from the lazily read type. Type 0 calls pageOrdersForApp
             * filtered by orderTypeList [5]; any other value calls a different endpoint,
             * pageOrders, with queryStatus instead of orderQueryStatus.
             */
            override fun createRequest(pageNo: Int, pageSize: Int) =
                if (type == 0) {
                    OrderApiProvider.apiService.pageOrdersForApp(
                        RequestParams.builder()
                            .add("pageNo", pageNo)
                            .add("pageSize", pageSize)
                            .add("pageQueryFlag", true)
                            .add("orderTypeList", listOf(5))
                            .add("orderQueryStatus", null)
                            .jsonBody()
                    )
                } else {
                    OrderApiProvider.apiService.pageOrders(
                        RequestParams.builder()
                            .add("pageNo", pageNo)
                            .add("pageSize", pageSize)
                            .add("pageQueryFlag", true)
                            .add("queryStatus", null)
                            .jsonBody()
                    )
                }
        }
    }

    override fun createAdapter(): OrderListAdapter {
        // The adapter gets the same type. The click handler below branches on adapter.type rather
        // than on this fragment's field.
        val adapter = OrderListAdapter(type)
        adapter.setOnItemClickListener { _, view, position ->
            with(ClickThrottle) {
                view.throttleClick {
                    if (adapter.type == 0) {

                        // Native detail route, passing a fixed "type" of 1 and the tapped row's
                        // orderId.
                        Router.navigate(
                            "/order/orderDetail", bundleOf(
                                "type" to 1,
                                "orderId" to adapter.data[position].orderId,
                            )
                        )
                    } else {
                        // Goes through the web view route, with the page address in "web_url".
                        // Example: orderNo N1 gives raceUrl +
                        // "#/spOrderDetail?outTradeNo=N1&evidence=<token>&terminalType=1", a hash
                        // route on raceUrl.
                        Router.startFromContext(
                            context,
                            "/szxd/webview",
                            Bundle().apply {
                                putString(
                                    "web_url",
                                    ApiConfig.raceUrl +
                                            "#/spOrderDetail" +
                                            "?outTradeNo=${adapter.data[position].orderNo}" +
                                            "&evidence=${LoginManager.getToken()}&terminalType=1"
                                )
                            })
                    }
                }
            }
        }
        return adapter
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // 10dp gaps in the same grey as the refresh layout background.
        return SpacingItemDecoration(
            space = DensityUtils.dp2px(10F),
            color = ContextCompat.getColor(requireContext(), R.color.order_color_F3F3F3),
            includeEdge = true
        )
    }
}
