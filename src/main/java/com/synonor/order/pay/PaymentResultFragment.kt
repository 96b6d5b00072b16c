/*
 * Shows the result of an order payment as a list screen with a header that holds a status title
 * and a description. Later headers may add a team-binding view and adverts, depending on the
 * order. On lazy load it fetches the order detail. The order type decides whether an OrderPayEvent
 * is posted on EventBus or the race info, advert and poster config are loaded, and audit status,
 * draw type, order status and wait status pick the header texts. initView creates the header
 * binding and its two TextViews before any network callback writes to them, and a
 * notification-permission prompt may follow once the texts are set.
 */
package com.synonor.order.pay

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.util.SharedPrefs
import util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.LoadingUtils
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.bean.ObtainRaceInfoByOrderIdResultBean
import com.synonor.order.bean.OrderDetailInfo
import com.synonor.order.bean.RaceItemRes
import com.synonor.order.bean.RacePosterConfigBean
import com.synonor.order.databinding.HeaderPayResultBinding
import com.synonor.order.event.OrderPayEvent
import com.synonor.order.widget.SpacingItemDecoration
import com.synonor.order.widget.dialog.PushSteerDialog
import com.synonor.router.impl.IAdvService
import com.synonor.router.impl.ICommunity
import com.synonor.router.model.adv.RaceOrRunAdvBean
import com.synonor.router.model.adv.RaceOrRunAdvParams
import com.synonor.router.navigator.Router
import app.list.BaseListFragment
import app.list.BaseListPresenter
import api.ApiException
import api.ApiObserver
import io.reactivex.Observable
import order.api.OrderApiProvider
import rx.RxSchedulers
import androidx.core.app.NotificationManagerCompat

/**
 * The list is typed over RaceOrRunAdvBean rows shown by RaceOrRunAdvAdapter, but the presenter
 * below never requests a page, so visible content comes from the header views added by this class.
 */
class PaymentResultFragment :
    BaseListFragment<String, BaseListPresenter<RaceOrRunAdvBean>, BaseQuickAdapter<RaceOrRunAdvBean, BaseViewHolder>>() {

    companion object Factory {
        /**
         * The order_id stored here, which may be null, is read back by lazyLoadData, loadRaceInfo,
         * loadPosterConfig and the team-binding call; team_type is stored under its own key.
         */
        fun newInstance(orderId: String?, teamType: Int): PaymentResultFragment {
            val fragment = PaymentResultFragment()
            val args = Bundle()
            args.putString("order_id", orderId)
            args.putInt("team_type", teamType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These three stay null until initView runs, and every callback writes through safe calls, so
     * a result arriving without a header is simply dropped.
     */
    private var statusText: TextView? = null
    private var describeText: TextView? = null
    private var headerBinding: HeaderPayResultBinding? = null
    /**
     * Refresh and load more are both off because the screen has no paged data to reload.
     */
    override fun isRefreshEnabled() = false

    override fun isLoadMoreEnabled() = false

    fun isEmptyViewEnabled() = false

    /**
     * A zero-size view replaces the base error view, so a failed list load shows nothing; request
     * failures in this class surface as toasts instead.
     */
    override fun createCustomErrorView(e: ApiException?): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(0, 0)
        }
    }

    /**
     * Loading is shown and hidden through the shared LoadingUtils dialog rather than an in-list
     * indicator; see showLoading further down.
     */
    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initView(view: View) {
        super.initView(view)
        // 15dp padding on both sides matches the 15dp spacing given to the item decoration.
        recyclerView.setPadding(DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f), 0)
        // The header is inflated without a parent and attached through addHeaderView, so headers
        // added later, such as adverts, stack below it.
        headerBinding = HeaderPayResultBinding.inflate(layoutInflater)
        statusText = headerBinding?.tvPayStatus
        describeText = headerBinding?.tvPayDescribe

        headerBinding?.root?.let { adapter.addHeaderView(it) }
    }


    /**
     * 申请提示打开通知权限，当用户没有授予时
     */
    private fun showPushSteerDialog() {
        // Only when notifications are off does the counter in "push_count" advance by one per
        // call. The dialog shows when the stored count is a multiple of 5, for example at counts
        // 0, 5 and 10, which means on the first, sixth and eleventh eligible call. With
        // notifications on, the counter is left unchanged.
        if (!areNotificationsEnabled(requireContext())) {
            val notifyCount: Int = SharedPrefs.getInt("push_count", 0)
            if (notifyCount % 5 == 0) {
                PushSteerDialog(requireContext()).show()
            }
            SharedPrefs.putInt("push_count", notifyCount + 1)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // 获取订单信息
        OrderApiProvider.apiService.getOrderDetail(arguments?.getString("order_id"))
            .compose(RxSchedulers.lifecycleTransformer(this))
            .subscribe(object : ApiObserver<OrderDetailInfo>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(result: OrderDetailInfo?) {
                    // Types 9, 30 and 40 post an OrderPayEvent with order id, type and race id and
                    // a null poster id, and 30 and 40 also hide the description. Type 10 does
                    // nothing. Any other type, including a null result, loads race info, adverts
                    // and poster config; with a null result the advert gets a null race id and the
                    // poster request an empty one.
                    when (result?.orderType) {
                        9 -> {
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                OrderPayEvent(
                                    result?.orderId ?: "",
                                    result?.orderType ?: 9,
                                    result?.raceItem?.raceId ?: "",
                                    null
                                )
                            )
                        }
                        30 -> {
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                OrderPayEvent(
                                    result?.orderId ?: "",
                                    result?.orderType ?: 30,
                                    result?.raceItem?.raceId ?: "",
                                    null
                                )
                            )
                            describeText?.visibility = View.GONE
                        }
                        40 -> {
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                OrderPayEvent(
                                    result?.orderId ?: "",
                                    result?.orderType ?: 40,
                                    result?.raceItem?.raceId ?: "",
                                    null
                                )
                            )
                            describeText?.visibility = View.GONE
                        }
                        10 -> {} // 无需加载赛事信息
                        else -> {
                            loadRaceInfo()
                            loadRaceAdvert(result?.raceItem?.raceId)
                            loadPosterConfig(result?.raceItem?.raceId ?: "")
                        }
                    }

                    // Audit status 1 means submitted and waiting for the entry result. Statuses 2
                    // and 0 share the same draw-type structure with slightly different wording.
                    // Any other or null status leaves the header texts as they were.
                    when (result?.auditStatus) {
                        1 -> {
                            statusText?.text = "订单提交成功"
                            describeText?.text = "报名信息已提交，请等待报名结果通知。" +
                                    "后续比赛信息请持续关注APP及短信信息。"
                        }

                        2 -> {
                            // Draw type 1 means draw before payment. Unless orderStatus is 2 the
                            // order is only submitted; once it is 2 the payment succeeded, and
                            // waitStatus 2 picks the wait-for-draw text over the attend-on-time
                            // text.
                            when (result?.drawType) {
                                1 -> {
                                    if (result?.orderStatus != 2) {
                                        statusText?.text = "订单提交成功"
                                        describeText?.text =
                                            "该赛事需先抽签后付款，请耐心等待抽签结果并及时支付。后续中签信息请持续关注APP及短信信息。"
                                    } else {
                                        statusText?.text = "支付成功"
                                        if (result?.waitStatus != 2) {
                                            describeText?.text =
                                                "您已成功报名“${result?.raceItem?.raceName}”赛事${result?.raceItem?.itemName},请按时参加比赛,后续赛事信息请持续关注APP及短信信息。"
                                        } else {
                                            describeText?.text =
                                                "您已成功报名“${result?.raceItem?.raceName}”赛事${result?.raceItem?.itemName},请耐心等待抽签结果,后续赛事信息请持续关注APP及短信信息。"
                                        }
                                    }
                                }

                                // Draw type 2 always reports payment success and asks the user to
                                // wait for the draw.
                                2 -> {
                                    statusText?.text = "支付成功"
                                    describeText?.text =
                                        "您已成功报名“${result?.raceItem?.raceName}”赛事${result?.raceItem?.itemName},请耐心等待抽签结果。后续中签信息请持续关注APP及短信信息。"
                                }

                                else -> {
                                    statusText?.text = "支付成功"
                                    // The race sentence is only used when both race name and item
                                    // name are non-empty; otherwise the description is cleared, so
                                    // blank names never show.
                                    if (!result?.raceItem?.raceName.isNullOrEmpty() && !result?.raceItem?.itemName.isNullOrEmpty()) {
                                        describeText?.text =
                                            "您已成功报名“${result?.raceItem?.raceName}”赛事${result?.raceItem?.itemName},请按时参加比赛,后续赛事信息请持续关注APP及短信信息。"
                                    } else {
                                        describeText?.text = ""
                                    }

                                }
                            }
                        }
                        0 -> {
                            // For example, drawType 1 with orderStatus 2 and waitStatus 1 gives
                            // the payment-success title and the attend-on-time description.
                            when (result?.drawType) {
                                1 -> {
                                    if (result?.orderStatus != 2) {
                                        statusText?.text = "订单提交成功"
                                        describeText?.text = "该赛事为先抽签后付款，请耐心等待抽签结果并及时支付。" +
                                                "后续中签信息请持续关注APP及短信信息。"
                                    } else {
                                        statusText?.text = "支付成功"
                                        if (result?.waitStatus != 2) {
                                            describeText?.text =
                                                "您已成功报名“${result?.raceItem?.raceName}”赛事${result?.raceItem?.itemName},请按时参加比赛,后续赛事信息请持续关注APP及短信信息。"
                                        } else {
                                            describeText?.text =
                                                "您已成功报名“${result?.raceItem?.raceName}”赛事${result?.raceItem?.itemName},请耐心等待抽签结果,后续赛事信息请持续关注APP及短信信息。"
                                        }
                                    }
                                }

                                2 -> {
                                    statusText?.text = "支付成功"
                                    // Unlike the status 2 branch, this text states explicitly that
                                    // payment comes before the draw.
                                    describeText?.text =
                                        "您已成功报名“${result?.raceItem?.raceName}”赛事${result?.raceItem?.itemName},该赛事为先付款后抽签，请耐心等待抽签结果。" +
                                                "后续中签信息请持续关注APP及短信信息。"
                                }

                                else -> {
                                    statusText?.text = "支付成功"
                                    if (!result?.raceItem?.raceName.isNullOrEmpty() && !result?.raceItem?.itemName.isNullOrEmpty()) {
                                        describeText?.text =
                                            "您已成功报名“${result?.raceItem?.raceName}”赛事${result?.raceItem?.itemName},请按时参加比赛,后续赛事信息请持续关注APP及短信信息。"
                                    } else {
                                        describeText?.text = ""
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every successful order load, whatever branch was taken, so the
                    // permission prompt follows the result texts.
                    showPushSteerDialog()
                }
            })
    }

    /**
     * createRequest returns null and requestPage does nothing, so the base list machinery never
     * loads rows for this screen.
     */
    override fun createPresenter() = object : BaseListPresenter<RaceOrRunAdvBean>(this) {
        override fun createRequest(
            position: Int,
            t: Int
        ): Observable<BaseResponse<ConditionBean<RaceOrRunAdvBean>>>? {
            return null
        }

        override fun requestPage(t: Int, isLoadMore: Boolean) {}
    }

    private fun loadRaceAdvert(raceId: String?) {
        // The safe cast yields null when the route does not resolve to an IAdvService, and then no
        // advert is requested.
        val service = Router.navigateFromContext(requireContext(), "/adv/raceOrRun") as? IAdvService
        service?.loadAdvs(
            requireContext(),
            RaceOrRunAdvParams(1, raceId)
        ) {
            // Each time the service delivers adverts, its view is appended as another header below
            // the payment header.
            adapter.addHeaderView(service.createAdvView(requireContext(), it))
        }
    }

    private fun loadRaceInfo() {
        val params: MutableMap<String, Any> = HashMap()
        // A missing order id is sent as an empty string instead of being left out of the map.
        params["orderId"] = arguments?.getString("order_id") ?: ""
        OrderApiProvider.apiService.getRaceInfoByOrderId(params)
            .compose(RxSchedulers.lifecycleTransformer(this))
            .subscribe(object : ApiObserver<ObtainRaceInfoByOrderIdResultBean>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(result: ObtainRaceInfoByOrderIdResultBean?) {
                    val raceItemRes: RaceItemRes? = result?.raceItemRes
                    // The team view is added only for item type 1 with entry mode 1 or 2. A null
                    // raceItemRes fails the first equality check, which lets the later fields be
                    // read without safe calls.
                    if (raceItemRes?.itemTypeId == 1 && (raceItemRes.entryMode == 1 || raceItemRes.entryMode == 2)) {
                        // The team view goes into the header's own LinearLayout, so it appears
                        // inside the payment header rather than as a separate list header.
                        headerBinding?.linearLayout?.let { layout ->
                            val component =
                                Router.navigateFromContext(attachActivity, "/community/checkTeam") as? ICommunity
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // bindTeamView needs a FragmentActivity, so for any other host
                            // activity nothing is added. Race and item ids are converted to
                            // strings and the fragment's root view is passed along.
                            if (attachActivity is FragmentActivity) {
                                layout.addView(
                                    component?.bindTeamView(
                                        view,
                                        attachActivity as FragmentActivity,
                                        raceItemRes.entryMode,
                                        raceItemRes.raceId?.toString(),
                                        raceItemRes.itemId?.toString(),
                                        this@PaymentResultFragment.arguments?.getString("order_id"),
                                        result?.raceBaseInfoRes?.raceName
                                    ),
                                    layoutParams
                                )
                            }
                        }
                    }
                }
            })
    }

    override fun createAdapter(): BaseQuickAdapter<RaceOrRunAdvBean, BaseViewHolder> {
        return RaceOrRunAdvAdapter()
    }

    /**
     * 15dp spacing between rows, matching the horizontal padding set in initView.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return SpacingItemDecoration(DensityUtils.dp2px(15f))
    }

    //检查app是否允许通知权限
    private fun areNotificationsEnabled(context: Context): Boolean {
        // Any exception from the notification check counts as disabled, so the prompt counter
        // logic still runs.
        return try {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Pairs with hideLoading above; both go through the shared LoadingUtils dialog.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    private fun loadPosterConfig(raceId: String) {
        // This request uses the default transformer rather than the lifecycle one used by the
        // other requests in this class.
        OrderApiProvider.apiService
            .getRacePosterConfig(HashMap<String, String>().apply {
                this["raceId"] = raceId
            })
            .compose(RxSchedulers.defaultTransformer())
            .subscribe(object : ApiObserver<RacePosterConfigBean>() {
                override fun onSuccess(result: RacePosterConfigBean?) {
                    // A template id that is null, empty or "0" means no poster, so no event is
                    // posted.
                    if (result?.posterTemplateId.isNullOrEmpty() || result?.posterTemplateId.equals("0")) {
                        return
                    }
                    //发送通知
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        OrderPayEvent(
                            arguments?.getString("order_id") ?: "",
                            -1,
                            "",
                            result?.posterTemplateId ?: ""
                        )
                    )
                }

                // Failures are ignored here, so a missing poster config gives no toast, unlike the
                // other requests.
                override fun onFailure(e: ApiException?) {

                }
            })
    }


}
