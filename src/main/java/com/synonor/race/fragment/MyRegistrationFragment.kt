/*
 * Shows a paged list of the current user's race registrations, filtered by the `type` argument
 * that newInstance stores in the fragment arguments. The presenter turns that type into a race
 * category code for each page request, and the adapter receives the same value when it is built.
 * Row and button taps are routed by the adapter's viewType and the row bean's fields, either to
 * other routed screens, the team check in the community service, or a web page. The
 * `refreshOnResume` flag is set when the receive-address page is opened or when event code 212999
 * arrives, and onResume uses and clears it, so the list reloads only when the user comes back to
 * this page.
 */
package com.synonor.race.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import app.race.api.ApiClient
import util.ToastUtils
import app.web.WebLinkHelper
import app.init.RequestParams
import event.EventMessage
import app.list.BaseListFragment
import app.list.BaseListPresenter
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.R
import com.synonor.race.adapter.RegistrationOnlineListAdapter
import com.synonor.race.bean.CompetingEventsBean
import com.synonor.router.impl.ICommunity
import com.synonor.router.model.match.CertificateParam
import com.synonor.router.navigator.Router
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Observable

/**
 * 我的报名列表页面
 * 整合了线上、线下和群众健身页面
 */
class MyRegistrationFragment :
    BaseListFragment<CompetingEventsBean, BaseListPresenter<CompetingEventsBean>, RegistrationOnlineListAdapter>() {
    /**
     * Set by the receive-address web path and by the EventBus handler, then read and cleared in
     * onResume, so a pending change causes one reload when the fragment is next visible.
     */
    private var refreshOnResume = false
    /**
     * Read from the arguments once, on first access. It is null when there is no arguments bundle
     * and 0 when the key is absent.
     */
    private val typeLazy: Int? by lazy {
        arguments?.getInt("type", 0)
    }
    /**
     * Read by createAdapter and by the presenter's request. A null value falls into the
     * presenter's else branch, the mass fitness category.
     */
    val type: Int?
        get() = typeLazy

    companion object {
        /**
         * The type goes into the arguments bundle rather than a field, so the lazy `typeLazy` can
         * read it back whenever the fragment is created from those arguments.
         */
        fun newInstance(type: Int): MyRegistrationFragment {
            return MyRegistrationFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * The empty-list page shows the "no registered events" layout.
     */
    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_REGISTERED_EVENTS
    }

    /**
     * Registers two listeners on the adapter: a whole-row click and a child-button click. Both
     * handlers run inside ClickThrottle.click with the tapped view.
     */
    override fun createAdapter(): RegistrationOnlineListAdapter {
        return RegistrationOnlineListAdapter(type).apply {
            setOnItemClickListener { _, view, position ->
                ClickThrottle.click(view) {
                    // The bean is looked up by position in the adapter's data at tap time, so it
                    // reflects the list as currently loaded.
                    val bean = this@apply.data[position]
                    when (this@apply.viewType) {
                        // 线上报名
                        0 -> {
                            // For online rows, a tap does something only when enterEntryDetail is
                            // 1. A null value or any other value does nothing.
                            bean.enterEntryDetail?.let {
                                if (it == 1) {
                                    // 获取社区服务
                                    val communityService =
                                        Router.navigateFromContext(context, "/community/checkTeam") as? ICommunity

                                    // 调用checkTeam方法，使用安全调用操作符确保每一步都是非空的
                                    if (bean.id.isNullOrEmpty().not() && attachActivity != null) {
                                        // The id goes to checkTeam as the outer race id with a
                                        // null third argument and an empty callback, so nothing
                                        // here reacts to the result. If the routed object is not
                                        // an ICommunity, the safe cast gives null and nothing is
                                        // called.
                                        bean.id?.let { outerRaceId ->
                                            communityService?.checkTeam(
                                                attachActivity!!,
                                                outerRaceId,
                                                null
                                            ) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // 线下赛和全民健身
                        else -> {
                            // Offline and mass fitness rows open the race detail by raceId. A null
                            // raceId does nothing.
                            bean.raceId?.let { WebLinkHelper.openRaceDetail(it) }
                        }
                    }
                }
            }
            // Three of the buttons open the same "/szxd/finishCertificate" route and differ only
            // in the "type" value: 1, 2 or 3. tvView branches further on viewType.
            setOnItemChildClickListener { _, view, position ->
                ClickThrottle.click(view) {
                    val bean = this@apply.data[position]
                    when (view.id) {
                        // 跳转证书页（类型1）
                        R.id.tvHmb -> {
                            // Type 1 is the only certificate route that also passes recordId,
                            // taken from bean.id. The medal and certificate routes below leave it
                            // out.
                            if (bean.itemId.isNullOrEmpty().not()) {
                                Router.startFromContext(
                                    context, "/szxd/finishCertificate", bundleOf(
                                        "type" to 1,
                                        "certificateParam" to CertificateParam(
                                            itemId = bean.itemId, entryNumber = bean.entryNumber, recordId = bean.id
                                        )
                                    )
                                )
                            } else {
                                // With a null or empty itemId no screen opens, and only the error
                                // toast is shown.
                                ToastUtils.show("获取数据异常")
                            }
                        }
                        // 获取奖牌
                        R.id.tvMedals -> {
                            // Medal route, type 2. It uses the same itemId guard and error toast
                            // as the certificate button above.
                            if (bean.itemId.isNullOrEmpty().not()) {
                                Router.startFromContext(
                                    context, "/szxd/finishCertificate", bundleOf(
                                        "type" to 2,
                                        "certificateParam" to CertificateParam(
                                            itemId = bean.itemId, entryNumber = bean.entryNumber
                                        )
                                    )
                                )
                            } else {
                                ToastUtils.show("获取数据异常")
                            }
                        }
                        // 获取证书
                        R.id.tvCertificate -> {
                            // Certificate route, type 3. The non-online tvView branch below builds
                            // the same bundle.
                            if (bean.itemId.isNullOrEmpty().not()) {
                                Router.startFromContext(
                                    context, "/szxd/finishCertificate", bundleOf(
                                        "type" to 3,
                                        "certificateParam" to CertificateParam(
                                            itemId = bean.itemId, entryNumber = bean.entryNumber
                                        )
                                    )
                                )
                            } else {
                                ToastUtils.show("获取数据异常")
                            }
                        }
                        // 查看
                        R.id.tvView -> {
                            // viewType 0 decides by raceStatus. Other view types choose between
                            // the certificate and the receive-address page.
                            when (this@apply.viewType) {
                                0 -> {
                                    // A null raceStatus ignores the tap.
                                    bean.raceStatus?.let {
                                        when (it) {
                                            // Status 8 is handled in order. finished == 1 shows
                                            // results. Otherwise enterEntryDetail == 1 runs the
                                            // team check. Otherwise the main activity opens on tab
                                            // 1. For example, finished = 0 and enterEntryDetail =
                                            // null goes to the main activity.
                                            8 -> {
                                                if (1 == bean.finished) {
                                                    // 查看成绩
                                                    Router.startFromContext(
                                                        context,
                                                        "/szxd/resultDetail",
                                                        bundleOf(
                                                            "EXTRA_TYPE" to 1,
                                                            "EXTRA_KEY" to bean.raceName
                                                        )
                                                    )
                                                } else if (bean.enterEntryDetail == 1) {
                                                    // 获取社区服务
                                                    val communityService =
                                                        Router.navigateFromContext(context, "/community/checkTeam") as? ICommunity
                                                    // 调用checkTeam方法，使用安全调用操作符确保每一步都是非空的
                                                    if (bean.id.isNullOrEmpty()
                                                            .not() && attachActivity != null
                                                    ) {
                                                        bean.id?.let { outerRaceId ->
                                                            communityService?.checkTeam(
                                                                attachActivity!!,
                                                                outerRaceId,
                                                                null
                                                            ) {
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // 跳转主页
                                                    Router.startFromContext(
                                                        requireActivity(),
                                                        "/szxd/mainActivity",
                                                        bundleOf("tabPosition" to 1)
                                                    )
                                                }
                                            }
                                            // Status 9 acts only when finished is exactly 1. Any
                                            // other finished value, and any status besides 8 and
                                            // 9, does nothing.
                                            9 -> {
                                                bean.finished?.let { finished ->
                                                    if (1 == finished) {
                                                        // 查看成绩
                                                        Router.startFromContext(
                                                            context,
                                                            "/szxd/resultDetail",
                                                            bundleOf(
                                                                "EXTRA_TYPE" to 1,
                                                                "EXTRA_KEY" to bean.raceName
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                            else -> Unit
                                        }
                                    }
                                }
                                else -> {
                                    // 线下赛和全民健身
                                    if (bean.enterCertificate == 1 && bean.itemId.isNullOrEmpty()
                                            .not()
                                    ) {
                                        // The certificate branch is checked first, so a row that
                                        // has both enterCertificate == 1 with an itemId and a
                                        // receive address opens the certificate, not the web page.
                                        Router.startFromContext(
                                            context,
                                            "/szxd/finishCertificate",
                                            bundleOf(
                                                "type" to 3,
                                                "certificateParam" to CertificateParam(
                                                    itemId = bean.itemId,
                                                    entryNumber = bean.entryNumber,
                                                )
                                            )
                                        )
                                    } else if (bean.receiveButtonShowStatus == 1 && bean.receiveAddressUrl.isNullOrEmpty()
                                            .not()
                                    ) {
                                        // Set before the web view opens, so that the onResume on
                                        // return reloads the list and shows any change made on
                                        // that page.
                                        refreshOnResume = true
                                        // The URL is the stored receiveAddressUrl with the login
                                        // token appended as `evidence` and `terminalType=1`,
                                        // joined with "&".
                                        OpenWebviewUtils.openWebView(
                                            requireContext(),
                                            "${bean.receiveAddressUrl}&evidence=${LoginManager.getToken()}&terminalType=1"
                                        )
                                    } else {
                                        // Reached when neither the certificate condition nor the
                                        // receive-address condition holds.
                                        ToastUtils.show("获取数据异常")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads at most once per flagged change. The flag is cleared after reloadData is called, so
     * later resumes skip the reload until something sets it again.
     */
    override fun onResume() {
        super.onResume()

        if (refreshOnResume) {
            reloadData()
            refreshOnResume = false
        }
    }

    override fun createPresenter(): BaseListPresenter<CompetingEventsBean> {
        // An anonymous presenter whose only override builds the paged request. The base presenter
        // supplies pageIndex and pageSize for each page.
        return object : BaseListPresenter<CompetingEventsBean>(this) {
            override fun createRequest(
                pageIndex: Int, pageSize: Int
            ): Observable<BaseResponse<ConditionBean<CompetingEventsBean>>> {
                // Sends pageNo, pageSize, pageQueryFlag = true and the category code as a JSON
                // body to pagePersonalRace.
                return ApiClient.service.pagePersonalRace(
                    RequestParams.builder().put("pageNo", pageIndex).put("pageSize", pageSize)
                        .put("pageQueryFlag", true).put(
                            "raceCategoryCode", when (type) {
                                // Maps type to the category code: 0 gives "race_type_online" and 1
                                // gives "race_type_offline". Any other value, including 2 or null,
                                // gives "race_type_mass_fitness".
                                0 -> {//线上报名
                                    "race_type_online"
                                }
                                1 -> {//线下赛
                                    "race_type_offline"
                                }
                                else -> {//全民健身
                                    "race_type_mass_fitness"
                                }
                            }
                        ).jsonBody()
                )
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        // Load-more is enabled, so scrolling to the end can request further pages through the
        // presenter's createRequest.
        adapter.loadMoreModule.isEnableLoadMore = true
    }

    /**
     * Returning true asks the base fragment to register with EventBus. Without it, subscribe would
     * receive no events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Keep
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun subscribe(event: EventMessage<*>?) {
        // Only code 212999 is handled, and it only sets the flag, so the reload waits for the next
        // onResume. A null event or any other code is ignored.
        when (event?.code) {
            // 刷新我的赛事页面
            212999 -> {
                refreshOnResume = true
            }
        }
    }
}
