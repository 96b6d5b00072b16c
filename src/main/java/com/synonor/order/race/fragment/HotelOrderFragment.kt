/*
 * Shows a paged list of orders requested with orderType 10, and keeps each loaded row's status in
 * step with OrderStatusEvent posts. BaseListFragment drives the list: the presenter from
 * createPresenter builds one request per page, the adapter from createAdapter holds the rows, and
 * createItemDecoration spaces them. The EventBus subscriber edits the adapter's items in place, so
 * only rows already loaded can change. Tapping a row opens the merchant detail URL in a web view,
 * with the login token appended.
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
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.FragmentMyOrderVideoBinding
import com.synonor.order.event.OrderStatusEvent
import com.synonor.order.race.adapter.OrderHotelAdapter
import com.synonor.order.widget.SpacingItemDecoration
import app.init.RequestParams
import app.util.DensityUtils
import app.list.BaseListFragment
import app.list.BaseListPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import order.api.OrderApiProvider
import androidx.core.content.ContextCompat

class HotelOrderFragment : BaseListFragment<PageOrderForAppBean, BaseListPresenter<PageOrderForAppBean>, OrderHotelAdapter>() {

    companion object {
        fun newInstance(): HotelOrderFragment {
            return HotelOrderFragment()
        }
    }

    private val binding by FragmentBindingDelegate(FragmentMyOrderVideoBinding::class.java)

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_my_order_video
    }

    override fun initView(root: View?) {
        super.initView(root)
        // Lets the load-more module ask for the next page even when the first page is too short to
        // fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // This is the same grey that createItemDecoration uses, so the gaps between items blend
        // into the background.
        refreshLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.order_color_F3F3F3
            )
        )
        binding.apply {

        }
    }

    /**
     * Returning true turns on EventBus registration, and obSubscribe receives nothing without it.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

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
             * Only pageNo and pageSize vary between calls; the type filter and null status are
             * fixed.
             */
            override fun createRequest(pageNo: Int, pageSize: Int) =
                OrderApiProvider.apiService.pageOrdersForApp(
                    RequestParams.builder()
                        .add("pageNo", pageNo)
                        .add("pageSize", pageSize)
                        .add("pageQueryFlag", true)
                        .add("orderType", 10)
                        .add("orderQueryStatus", null)
                        .jsonBody()
                )
        }
    }

    override fun createAdapter(): OrderHotelAdapter {
        val adapter = OrderHotelAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            with(ClickThrottle) {
                view.throttleClick {
                    // position indexes the adapter's current data list, the same list obSubscribe
                    // edits.
                    val order = adapter.data[position]
                    val info = order.merchantsSku
                    val url = info?.orderDetailUrlByMerchants ?: ""
                    // A null merchantsSku and a null URL both become an empty string here, and the
                    // tap is ignored.
                    if (url.isEmpty()) {
                        return@throttleClick
                    }
                    // Uses '&' when the URL already has a query and '?' otherwise. Example:
                    // "detail" becomes "detail?evidence=<token>&terminalType=1", but "detail?id=7"
                    // becomes "detail?id=7&evidence=<token>&terminalType=1".
                    val tempUrl = if (!url.contains("?")) {
                        "${url}?evidence=${LoginManager.getToken()}&terminalType=1"
                    } else {
                        "${url}&evidence=${LoginManager.getToken()}&terminalType=1"
                    }
                    OpenWebviewUtils.openWebView(requireContext(), tempUrl, isShowTitle = false, isShowShare = false)
                }
            }
        }
        return adapter
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // 12dp gaps in the background grey, slightly wider than the 10dp used by the other two
        // order lists.
        return SpacingItemDecoration(
            space = DensityUtils.dp2px(12F),
            color = ContextCompat.getColor(requireContext(), R.color.order_color_F3F3F3),
            includeEdge = true
        )
    }
}
