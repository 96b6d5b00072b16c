/*
 * Lists the signed-in user's offline race registrations, one page at a time, and opens related
 * pages from each row. The presenter asks the personal race endpoint for pages filtered to the
 * offline category. The adapter's click handlers open race detail, the receive page, the number
 * selection page or the finish certificate. The needsRefresh flag is shared across the fragment:
 * the receive-page click and the event subscriber set it, and onResume reads it, so the list
 * reloads once when the user comes back to this screen.
 */
package com.synonor.race.fragment

import android.view.View
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.R
import com.synonor.race.adapter.RegistrationListAdapter
import com.synonor.race.bean.CompetingEventsBean
import com.synonor.router.model.match.CertificateParam
import com.synonor.router.navigator.Router
import app.web.WebLinkHelper
import app.init.RequestParams
import app.list.BaseListFragment
import app.list.BaseListPresenter
import app.race.api.ApiClient
import util.ToastUtils
import io.reactivex.Observable
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyRegistrationOfflineFragment :
    BaseListFragment<CompetingEventsBean, BaseListPresenter<CompetingEventsBean>, RegistrationListAdapter>() {

    /**
     * Set by the receive-page click or by an event with code 212999. It is cleared in onResume
     * right after a reload, so each set causes at most one refresh.
     */
    private var needsRefresh: Boolean = false

    companion object {
        fun newInstance(): MyRegistrationOfflineFragment {
            return MyRegistrationOfflineFragment()
        }
    }

    override fun createAdapter(): RegistrationListAdapter {
        return RegistrationListAdapter().apply {
            // Row taps go through ClickThrottle. A row with a null raceId does nothing, with no
            // toast.
            setOnItemClickListener { adapter, view, position ->
                with(ClickThrottle) {
                    view.throttleClick {
                        val raceId = data[position].raceId
                        if (raceId != null) {
                            WebLinkHelper.openRaceDetail(raceId)
                        }
                    }
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                with(ClickThrottle) {
                    view.throttleClick {
                        val item = data[position]

                        // Only the three button ids below are handled; taps on any other child
                        // view are ignored.
                        when (view.id) {
                            //领物页面
                            R.id.rtvLinwu -> {
                                // Both conditions must hold, receiveButtonShowStatus exactly 1 and
                                // a non-empty URL; otherwise a toast is shown. The flag is set
                                // before the web page opens so the list reloads when the user
                                // returns.
                                if (item.receiveButtonShowStatus == 1 && !item.receiveAddressUrl.isNullOrEmpty()) {
                                    needsRefresh = true
                                    item.receiveAddressUrl?.let {
                                        // The token and terminal type are joined with "&", so the
                                        // stored URL is expected to already have a query string:
                                        // "…?a=1" becomes "…?a=1&evidence=<token>&terminalType=1".
                                        OpenWebviewUtils.openWebView(requireContext(),
                                            it + "&evidence=" + LoginManager.getToken() + "&terminalType=1",
                                            isShowTitle = false
                                        )
                                    }
                                } else {
                                    ToastUtils.show("获取数据异常")
                                }
                            }
                            //选号页面
                            R.id.rtvSelectNumber -> {
                                if (!item.entryNumberUrl.isNullOrEmpty()) {
                                    // Unlike the receive page, this URL starts its query with
                                    // "?id=" plus the item id and goes through resolveUrl. It does
                                    // not set needsRefresh, so returning from it does not reload
                                    // the list.
                                    OpenWebviewUtils.openWebView(
                                        requireContext(),
                                        WebLinkHelper.resolveUrl(
                                            item.entryNumberUrl + "?id=" + item.id + "&evidence=" + LoginManager.getToken() + "&terminalType=1"
                                        ),
                                        isShowTitle = false
                                    )
                                } else {
                                    ToastUtils.show("获取数据异常")
                                }
                            }
                            //完赛证书
                            R.id.tvView -> {
                                //查看完赛证书跳转路由
                                if (item.enterCertificate == 1 && !item.itemId.isNullOrEmpty()) {
                                    // The certificate route opens only when enterCertificate is 1
                                    // and itemId is non-empty. Otherwise the tap is silently
                                    // ignored, with no toast. The bundle passes type 3 and a
                                    // CertificateParam built from itemId and entryNumber.
                                    Router.startFromContext(
                                        this@MyRegistrationOfflineFragment.context,
                                        "/szxd/finishCertificate",
                                        bundleOf(
                                            "type" to 3,
                                            "certificateParam" to CertificateParam(
                                                item.itemId,
                                                item.entryNumber,
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    override fun createPresenter(): BaseListPresenter<CompetingEventsBean> {

        return object : BaseListPresenter<CompetingEventsBean>(this) {
            override fun createRequest(
                page: Int,
                size: Int
            ): Observable<BaseResponse<ConditionBean<CompetingEventsBean>>> {
                // The page and size come from the base presenter. raceCategoryCode limits results
                // to offline races, and the parameters are sent as a JSON body.
                return ApiClient.service.pagePersonalRace(
                    RequestParams.builder()
                        .add("pageNo", page)
                        .add("pageSize", size)
                        .add("pageQueryFlag", true)
                        .add("raceCategoryCode", "race_type_offline")
                        .jsonBody()
                )
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Load-more is switched on so that scrolling to the end asks the presenter for the next
        // page.
        adapter.loadMoreModule.isEnableLoadMore = true
    }

    /**
     * Returning true makes the base class register this fragment, which lets subscribe below
     * receive events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // The reload waits until the fragment is visible again instead of running while the user
        // is on another page.
        if (needsRefresh) {
            onRefresh()
            needsRefresh = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    @Keep
    fun subscribe(event: EventMessage<*>?) {
        // Null events and every other code are ignored. A matching event only marks the list
        // stale, and the reload happens in the next onResume.
        if (event?.code == 212999) {
            needsRefresh = true
        }
    }

    /**
     * With no registrations, the empty page shows the no-registered-events type.
     */
    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_REGISTERED_EVENTS
    }
}
