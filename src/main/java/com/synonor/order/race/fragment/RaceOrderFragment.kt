/*
 * Shows a paged list of orders of type 20 in an OfflineOrderAdapter on top of BaseListFragment.
 * The overrides supply the adapter, presenter, spacing and empty-page style that the list base
 * class works with. The presenter's createRequest is asked for each page with its number and size,
 * and it posts a JSON body to pageOrdersV1. Tapping a row opens that order's detail URL in a web
 * view, with the login token and a terminal type appended as query parameters.
 */
package com.synonor.order.race.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.base.model.ConditionBean
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.R
import com.synonor.order.bean.PageOrderForAppBean
import com.synonor.order.databinding.FragmentMyOrderBinding
import com.synonor.order.race.adapter.OfflineOrderAdapter
import com.synonor.order.widget.SpacingItemDecoration
import app.init.RequestParams
import app.util.DensityUtils
import web.resolveUrl
import order.api.OrderApiProvider
import app.list.BaseListFragment
import app.list.BaseListPresenter
import io.reactivex.Observable

class RaceOrderFragment :
    BaseListFragment<PageOrderForAppBean, BaseListPresenter<PageOrderForAppBean>, OfflineOrderAdapter>() {

    /**
     * View binding for fragment_my_order, which initView uses only to hide the history entry.
     */
    val binding: FragmentMyOrderBinding by FragmentBindingDelegate(FragmentMyOrderBinding::class.java)


    companion object {

        fun newInstance() = RaceOrderFragment()
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_my_order
    }

    override fun initView(view: View) {
        // The base setup runs first, so adapter and refreshLayout already exist when they are
        // adjusted below.
        super.initView(view)
        // Load-more can still fire when the first page does not fill the screen, so a short first
        // page does not stop further pages from being fetched.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        refreshLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.order_color_F3F3F3
            )
        )
        // Hidden here; RaceOrderWithHistoryFragment shares this layout and shows the same view
        // instead.
        binding.tvHistory.visibility = View.GONE
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_ORDER
    }

    override fun createAdapter(): OfflineOrderAdapter {
        return OfflineOrderAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                ClickThrottle.throttleClick(view) {
                    // A row whose detail URL is null ignores the tap, and an empty URL returns
                    // early just below.
                    if (null != data[position].orderDetailUrl) {

                        var url: String = data[position].orderDetailUrl ?: ""
                        if (url.isEmpty()) {
                            return@throttleClick
                        }
                        // The token is sent as evidence with terminalType=1, joined with & when
                        // the URL already has a query. For example, .../detail?id=5 becomes
                        // .../detail?id=5&evidence=<token>&terminalType=1, and .../detail becomes
                        // .../detail?evidence=<token>&terminalType=1.
                        url = (url +
                                if (url.contains("?")) {
                                    "&evidence=${LoginManager.getToken()}&terminalType=1"
                                } else {
                                    "?evidence=${LoginManager.getToken()}&terminalType=1"
                                })
                        // resolveUrl is applied to the finished URL, and the page opens without a
                        // title bar or share action.
                        OpenWebviewUtils.openWebView(
                            requireContext(),
                            url.resolveUrl(),
                            isShowTitle = false,
                            isShowShare = false
                        )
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
                // Asks for page pageNum of size pageSize for orderType 20, with orderQueryStatus
                // added under a null value.
                return OrderApiProvider.apiService.pageOrdersV1(
                    RequestParams.builder()
                        .add("pageNo", pageNum)
                        .add("pageSize", pageSize)
                        .add("pageQueryFlag", true)
                        .add("orderType", 20)
                        .add("orderQueryStatus", null)
                        .jsonBody()
                )
            }
        }
    }

    override fun createItemDecoration(): SpacingItemDecoration {
        // Items get 12dp spacing, including the outer edges, and 12dp before the first item, all
        // converted to pixels.
        val space = DensityUtils.dp2px(12.0f)
        val firstSpace = DensityUtils.dp2px(12.0f)
        return SpacingItemDecoration(space = space, includeEdge = true, firstSpace = firstSpace)
    }
}
