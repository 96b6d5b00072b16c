/*
 * Confirms a sign-up order: it reads order parameters from the intent, asks the server for the
 * payable amount on load and again after a coupon is picked, and shows the totals on this screen
 * and in the hosted fragment. On confirm it checks the address, the invoice and the amount, then
 * calls createOrder. The response is either handled at once or polled for with getCreateOrderInfo
 * in a coroutine. Both paths end in handleCreateResultFull, which opens the pay page, makes a zero
 * payment, or opens the result page. createOrderParams is shared state: requestAmount rewrites
 * actualPrice and couponId, and submitOrder sets statementAutographId.
 */
package com.synonor.order

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.bean.AmountBean
import com.synonor.order.bean.AmountParams
import com.synonor.order.bean.CreateOrderBean
import com.synonor.order.bean.QueryCreateOrderInfoBean
import com.synonor.order.bean.SignUpUserList
import com.synonor.order.bean.ZeroPaymentParam
import com.synonor.order.coupon.CouponInfo
import com.synonor.order.databinding.ActivityConfirmOrderBinding
import com.synonor.order.race.fragment.ConfirmRaceFragment
import com.synonor.router.model.match.SaveAutographInfo
import com.synonor.router.model.order.CreateOrderParams
import com.synonor.router.navigator.ArouterRoute
import com.synonor.router.navigator.RouteSettings
import com.synonor.router.navigator.Router
import order.api.OrderApiProvider
import base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import tracker.AdTrackerHelper
import app.util.ActivityStack
import app.util.BindStateHelper
import app.util.DateUtils2
import app.util.PriceFormatter
import util.ToastUtils

/**
 * Registered with ARouter under this path, so other screens open it through the router rather than
 * by class.
 */
@Route(path = "/order/create")
class ConfirmOrderActivity : BaseActivity() {

    internal val binding: ActivityConfirmOrderBinding by lazy(ViewBindingInflater(this))
    /**
     * Created on first access and reused, so initData can configure the fragment before initView
     * attaches it, and the click listener reads billTypeTag, billTag and isCouponEnabled from that
     * same instance.
     */
    internal val contentFragment: ConfirmRaceFragment by lazy(RaceFragmentFactory)
    /**
     * Null when the intent extra is missing or is not a CreateOrderParams; every use goes through
     * safe calls, so the requests are then sent with null fields.
     */
    var createOrderParams: CreateOrderParams? = null

    /**
     * Holds the last amount request; its couponId is overwritten with the server's optimal coupon,
     * or cleared, after each response.
     */
    var amountParams: AmountParams? = null

    internal val coroutineScope: CoroutineScope by lazy(CoroutineScopeFactory)

    /**
     * Counts status queries in the current polling round; it is reset to 0 each time a createOrder
     * response asks for polling.
     */
    internal var queryCount: Int = 0

    /**
     * Statement records passed in by the caller; submitOrder joins their ids into the order before
     * sending it.
     */
    private var autographList: List<SaveAutographInfo>? = null

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setTitle("确认订单").create()
    }

    override fun initView() {
        // Page exposure is tracked once per initView call, with the account id and the current
        // time.
        AdTrackerHelper.trackPage(
            "page_order_submit",
            LoginManager.getAccountId().toString(),
            "",
            DateUtils2.getNowString()
        )
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, contentFragment)
            .commit()
        // The checks run in order and the first one that fails shows a toast and stops the click,
        // so submitOrder runs only when all three pass.
        binding.tvConfirm.setOnClickListener {
            AdTrackerHelper.trackClick(
                "btn_order_submit",
                LoginManager.getAccountId().toString(),
                DateUtils2.getNowString()
            )
            // The address is required only when bindingPostAddress is "1", and only the first
            // sub-order's postAddress is checked.
            if ("1" == createOrderParams?.bindingPostAddress) {
                if (createOrderParams?.subOrderList?.get(0)?.postAddress.isNullOrEmpty()) {
                    ToastUtils.showToast("请选择地址")
                    return@setOnClickListener
                }
            }
            // An invoice is demanded when the fragment's billTypeTag is "1", unless its billTag is
            // already "1".
            if ("1" == contentFragment.billTypeTag && "1" != contentFragment.billTag) {
                ToastUtils.showToast("请填写发票信息")
                return@setOnClickListener
            }
            // The amount text is filled only by a successful requestAmount, so an empty field
            // means no amount has loaded yet and submission is blocked.
            binding.tvPaymentAmount.text.let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showToast("订单金额异常，请重新进入")
                    return@setOnClickListener
                }
            }
            submitOrder()
        }
    }

    override fun loadData() {
        // Type 1 marks the first calculation; it uses the coupon that came with the order
        // parameters and picks the label shown when no coupon applies.
        requestAmount(1, createOrderParams?.couponId)
    }

    override fun initData(bundle: Bundle?) {
        val params = intent.getParcelableExtra<Parcelable>("confirm_order_intent_key")
        createOrderParams = params as? CreateOrderParams
        autographList = intent.getParcelableArrayListExtra("autograph_key")
        // With registrationChannel 1 and a preset coupon, the fragment's coupon choice is turned
        // off, and isCouponEnabled later decides the zero-payment type.
        if (createOrderParams?.registrationChannel == 1) {
            if (!createOrderParams?.couponId.isNullOrEmpty()) {
                contentFragment.setCouponEnabled(false)
            }
        }
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.order_color_F3F3F3
                )
            )
        )
    }


    private fun submitOrder() {
        showLoading()
        // Ids are joined with a trailing comma, e.g. statementIds 7 and 9 give "7,9,"; a null or
        // empty list gives "".
        val autographId = StringBuffer()
        autographList?.forEach {
            autographId.append("${it.statementId},")
        }
        createOrderParams?.statementAutographId = autographId.toString()
        OrderApiProvider
            .apiService.createOrder(createOrderParams)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<CreateOrderBean>() {
                override fun onSuccess(bean: CreateOrderBean?) {
                    // When the server asks for polling, the round restarts at 0. Otherwise the
                    // bean is handled at once, with allowPay, payResultFlag and errorMessage left
                    // null.
                    if (bean?.syncCreateOrderFlag == true) {
                        queryCount = 0
                        coroutineScope.launch {
                            queryCreateOrderStatus(bean)
                        }
                    } else {
                        handleCreateResultFull(bean)
                    }
                }

                override fun onError(e: ApiException?) {
                    hideLoading()
                    ToastUtils.showToast(e?.errorMessage)
                }
            })
    }

    /**
     * Routes the order after creation. Bean supplies orderId, auditStatus and drawType, and the
     * other three values come only from a status query.
     */
    internal fun handleCreateResultFull(
        bean: CreateOrderBean?,
        allowPay: Int? = null,
        payResultFlag: Int? = null,
        errorMessage: String? = null
    ) {
        hideLoading()
        if (BindStateHelper.isOne(allowPay)) {
            // The amount is read back from the displayed text, so it is the formatted actualPrice
            // from the last requestAmount.
            val amount = binding.tvPaymentAmount.text.toString()
            // A positive amount opens the pay page with the order id and the amount text, then
            // closes the sign-up screens; a zero amount is settled with payOnline.
            if (amount.toDouble() > 0) {
                Router.startFromContext(
                    this,
                    "/pay/pay",
                    bundleOf(
                        Pair("order_id", bean?.orderId),
                        Pair("order_amount", binding.tvPaymentAmount.text.toString())
                    )
                )
                navigateToContestants()
            } else {
                // The zero payment is sent with payType 10 when the fragment's coupon choice is
                // enabled, and with 13 when it is not.
                if (contentFragment.isCouponEnabled) {
                    submitZeroPayment(
                        amount,
                        10,
                        bean?.orderId
                    )
                } else {
                    submitZeroPayment(
                        amount,
                        13,
                        bean?.orderId
                    )
                }
            }
        } else {
            // Without the allowPay condition, auditStatus 1 or drawType 1 leads straight to the
            // result page; otherwise payResultFlag 1 does, and any other value only shows
            // errorMessage.
            if (bean?.auditStatus == 1) {
                Router.startFromContext(
                    this,
                    "/order/pay_result",
                    bundleOf(Pair("order_id", bean?.orderId))
                )
                navigateToContestants()
            } else if (bean?.drawType == 1) {
                Router.startFromContext(
                    this,
                    "/order/pay_result",
                    bundleOf(Pair("order_id", bean?.orderId))
                )
                navigateToContestants()
            } else {
                if (payResultFlag == 1) {
                    Router.startFromContext(
                        this,
                        "/order/pay_result",
                        bundleOf(Pair("order_id", bean?.orderId))
                    )
                    navigateToContestants()
                } else {
                    ToastUtils.showToast(errorMessage)
                }
            }
        }
    }

    /**
     * Increments before querying, so the first call makes queryCount 1. The callback either stops,
     * finishes through handleCreateResultFull, or schedules another round.
     */
    internal suspend fun queryCreateOrderStatus(createOrderBean: CreateOrderBean?) {
        queryCount++
        OrderApiProvider.apiService.getCreateOrderInfo(createOrderBean?.orderId)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<QueryCreateOrderInfoBean>() {
                override fun onSuccess(bean: QueryCreateOrderInfoBean?) {
                    // Any other or null processStatus matches no branch, and nothing further runs.
                    when (bean?.processStatus) {
                        1 -> {
                            // 超过最大查询次数则停止轮询
                            if (queryCount >= (createOrderBean?.maxQueryNumber ?: 3)) {
                                hideLoading()
                                ToastUtils.showToast(bean.errorMessage)
                                return
                            }
                            // The next round is launched in coroutineScope as a
                            // CreateOrderPollingAction that carries the original create bean and
                            // this activity.
                            coroutineScope.launch(
                                block = CreateOrderPollingAction(
                                    createOrderBean,
                                    this@ConfirmOrderActivity
                                )
                            )
                        }
                        2 -> {
                            // The original create bean is passed on, so orderId, auditStatus and
                            // drawType come from the create response, and the three flags come
                            // from this query.
                            handleCreateResultFull(
                                createOrderBean,
                                bean?.allowPayFlag,
                                bean?.payResultFlag,
                                bean?.errorMessage
                            )
                        }
                        3 -> {
                            hideLoading()
                            ToastUtils.showToast(bean.errorMessage)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    hideLoading()
                    ToastUtils.showToast(e?.errorMessage)
                }
            })
    }

    /**
     * Pays a zero amount for the order; bindLifecycleWithLoading manages the loading state for
     * this call instead of showLoading.
     */
    internal fun submitZeroPayment(
        amount: String?,
        payType: Int,
        orderId: String?
    ) {
        OrderApiProvider
            .apiService.payOnline(ZeroPaymentParam(amount, payType, orderId))
            .compose(RxSchedulers.bindLifecycleWithLoading(this))
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(bean: Any?) {
                    Router.startFromContext(
                        this@ConfirmOrderActivity,
                        "/order/pay_result",
                        bundleOf(
                            Pair("order_id", orderId)
                        )
                    )
                    navigateToContestants()
                }

                override fun onError(e: ApiException?) {
                    // Failure shows a dialog that cannot be dismissed by tapping outside it. The
                    // cancel listener gets this activity, and the confirm listener also gets
                    // amount, payType and orderId.
                    ImageHeaderDialogFragment.Builder(supportFragmentManager)
                        .title("支付失败")
                        .desc("支付失败，请重新支付")
                        .cancelText("取消")
                        .confirmText("确定")
                        .cancelOutSide(false)
                        .setOnCancelListener(FinishActivityCallback(this@ConfirmOrderActivity))
                        .setOnConfirmListener(
                            ShowOrderResultCallback(
                                this@ConfirmOrderActivity,
                                amount, payType, orderId
                            )
                        )
                        .show()
                }
            })
    }

    // 关闭报名流程中的页面并结束当前页
    internal fun navigateToContestants() {
        // Both routes are built only to resolve their activity classes, which are then closed.
        val selectContestants = ArouterRoute(RouteSettings("/match/selectContestants"))
        val improveInformation = ArouterRoute(RouteSettings("/match/improveRegistrationInformation"))
        // ARouter fills the postcard's destination class only after completion, so finishActivity
        // needs these calls first.
        LogisticsCenter.completion(selectContestants.postcard)
        LogisticsCenter.completion(improveInformation.postcard)
        ActivityStack.getInstance().finishActivity(selectContestants.postcard.destination)
        ActivityStack.getInstance().finishActivity(improveInformation.postcard.destination)
        // The current screen is finished last, after the earlier sign-up screens are closed.
        finish()
    }

    private fun requestAmount(type: Int, couponId: String?) {
        // One SignUpUserList is made per sub-order, so the count sent below equals the number of
        // users.
        val userList = mutableListOf<SignUpUserList>()
        createOrderParams?.subOrderList?.forEach {
            userList.add(
                SignUpUserList(
                    it.userChild,
                    it.userId, it.cardType, it.cardNumber
                )
            )
        }
        amountParams = AmountParams(
            couponId,
            createOrderParams?.subOrderList?.size,
            createOrderParams?.itemId,
            createOrderParams?.orderType,
            createOrderParams?.raceId,
            userList,
            createOrderParams?.specId,
            createOrderParams?.registrationChannel,
            type,
        )
        OrderApiProvider
            .apiService.calculateOrderAmount(amountParams)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<AmountBean>() {
                override fun onSuccess(bean: AmountBean?) {
                    bean?.let {
                        // The formatted actual price is written back into the order parameters and
                        // also shown as the amount that the click listener and
                        // handleCreateResultFull read; a null price is formatted from 0.0.
                        createOrderParams?.actualPrice =
                            PriceFormatter.format(it.actualPrice ?: 0.0)
                        binding.tvPaymentCount.text =
                            "共${createOrderParams?.subOrderList?.size}件，合计："
                        binding.tvPaymentAmount.text = PriceFormatter.format(it.actualPrice ?: 0.0)
                        binding.tvPaymentDiscount.text =
                            "已优惠¥${PriceFormatter.format(it.discountPrice ?: 0.0)}"
                        contentFragment.bindEntryFee(
                            PriceFormatter.format(it.originalPrice ?: 0.0),
                            PriceFormatter.format(it.freightPrice ?: 0.0)
                        )
                        // A non-empty optimalCouponId other than "0" becomes the selected coupon
                        // in both parameter objects even if couponList has no matching entry; a
                        // match only updates the fragment's label.
                        if (!it.optimalCouponId.isNullOrEmpty() && "0" != it.optimalCouponId) {
                            it.couponList.find { info ->
                                info.id == it.optimalCouponId
                            }?.let { info ->
                                contentFragment.updateCoupon(
                                    "-¥ ${PriceFormatter.format(it.discountPrice ?: 0.0)}",
                                    info.id
                                )
                            }
                            amountParams?.couponId = it.optimalCouponId
                            createOrderParams?.couponId = it.optimalCouponId
                        } else {
                            // With no usable coupon, the label depends on the request type: 1 for
                            // the first load, 0 after the user picked a coupon. The coupon id is
                            // cleared in both parameter objects.
                            if (type == 1) {
                                contentFragment.updateCoupon("暂无可使用优惠券", null)
                            } else {
                                contentFragment.updateCoupon("不使用优惠券", null)
                            }
                            amountParams?.couponId = null
                            createOrderParams?.couponId = null
                        }
                    }
                }

                // A failed calculation only shows a toast and leaves the amount text as it was, so
                // after a first failure the confirm button stays blocked.
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }
            })
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives the result as well, so pickers started from the
        // fragment get their data.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        // The coupon picker's result triggers a recalculation with type 0. Missing data or a null
        // coupon id asks for no coupon.
        if (resultCode == RESULT_OK && requestCode == 1329) {
            val couponInfo = data?.getParcelableExtra<CouponInfo>("couponInfo")
            requestAmount(0, couponInfo?.id)
        }
    }

    companion object

}
