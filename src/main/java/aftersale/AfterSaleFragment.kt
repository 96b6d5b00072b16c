/*
 * Shows the user's after-sale refund orders as a paged list and opens each order's detail on tap.
 * The inherited list machinery gets its presenter from createPresenter, whose createRequest posts
 * a JSON page query to the refunds endpoint, and its adapter from createAdapter, which renders the
 * beans. A tap is sorted by refund status and then by order type into a web detail page, the
 * native refund detail route or an error toast. The list is fetched again each time the fragment
 * resumes, so changes made on a detail screen show on return.
 */
package aftersale

import android.view.View
import app.init.RequestParams
import app.list.BaseListFragment
import app.list.BaseListPresenter
import app.util.DensityUtils
import util.ToastUtils
import app.web.WebLinkHelper
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.R
import com.synonor.order.after.adapter.AfterSalesAdapter
import com.synonor.order.after.bean.AfterOrderBean
import com.synonor.order.widget.SpacingItemDecoration
import com.synonor.router.navigator.Router
import androidx.core.os.bundleOf
import io.reactivex.Observable
import order.api.OrderApiProvider
import androidx.core.content.ContextCompat

/**
 * 售后订单
 */
class AfterSaleFragment :
    BaseListFragment<AfterOrderBean, BaseListPresenter<AfterOrderBean>, AfterSalesAdapter>() {
    companion object {
        fun newInstance(): AfterSaleFragment {
            return AfterSaleFragment()
        }
    }

    override fun createPresenter(): BaseListPresenter<AfterOrderBean> {
        return object : BaseListPresenter<AfterOrderBean>(this){
            override fun createRequest(
                pageIndex: Int,
                pageSize: Int
            ): Observable<BaseResponse<ConditionBean<AfterOrderBean>>> {
                val apiService = OrderApiProvider.apiService
                // 页码取自 presenter 当前的分页字段，而非参数
                val requestBody = RequestParams.builder()
                    .add("pageNo", this.pageIndex)
                    .add("pageSize", pageSize)
                    .add("pageQueryFlag", true)
                    .jsonBody()
                return apiService.pageSubOrderRefunds(requestBody)
            }
        }
    }

    override fun createAdapter(): AfterSalesAdapter {
        return AfterSalesAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                // A refund with status 3 has no detail to show, so the tap stops at this toast
                // before the order type is checked.
                if (bean.refundOrderResDTO?.status == 3) {
                    ToastUtils.show("退款已取消，暂无详情")
                    return@setOnItemClickListener
                }
                when (bean.orderType) {
                    2, 20 -> {
                        // Types 2 and 20 open a web page; a null link is treated like an empty one
                        // and ends in the path-error toast.
                        val detailLinkUrl = bean.detailLinkUrl ?: ""
                        if (detailLinkUrl.isNotEmpty()) {
                            // The separator lets the extra parameters join any existing query:
                            // detail?id=7 becomes detail?id=7&evidence=<token>&terminalType=1,
                            // while detail becomes detail?evidence=<token>&terminalType=1.
                            val dot = if (detailLinkUrl.contains("?")) "&" else "?"
                            OpenWebviewUtils.openWebView(requireContext(),
                                WebLinkHelper.resolveUrl("$detailLinkUrl${dot}evidence=${LoginManager.getToken()}&terminalType=1"),
                                isShowTitle = false)
                        } else {
                            ToastUtils.showError("路径异常")
                        }
                    }
                    5 -> {
                        // Type 5 opens the native refund detail route; the race fields come from a
                        // nullable DTO, so any of them may go into the bundle as null.
                        Router.navigateWithBundle(
                            "/order/refundDetail",
                            bundleOf(
                                "sub_order_id" to bean.subOrderId,
                                "race_name" to bean.raceItemResDTO?.raceName,
                                "race_img" to bean.raceItemResDTO?.raceDetailImg,
                                "item_name" to bean.raceItemResDTO?.itemName,
                                "spec_name" to bean.raceItemResDTO?.specName,)
                        )
                    }
                    else -> {
                        ToastUtils.showError("暂不支持")
                    }
                }
            }
        }
    }

    /**
     * Spaces items 9dp apart, with the outer edges included, and gives the first item its own 9dp
     * space.
     */
    override fun createItemDecoration(): SpacingItemDecoration {
        return SpacingItemDecoration(DensityUtils.dp(9f), includeEdge = true, firstSpace = DensityUtils.dp(9f))
    }

    override fun initView(view: View) {
        super.initView(view)
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        refreshLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.coupon_background))
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so a refund whose state changed on a detail screen shows its
        // current state on return.
        reloadData()
    }
}
