/*
 * Shows the detail screen for one order. It loads the order using the id from the launching intent
 * and passes the data to an embedded RaceOrderDetailFragment. It then turns the order's status
 * codes into a status title, a description line and a three-slot lcrBtn action bar. Every refresh
 * goes through loadData, which resets the countdown observer, starts the payment-deadline timer
 * once, stores orderInfo and calls bindOrderStatus; that method picks one of the show/hide button
 * helpers. The CountDownTimer pushes remaining milliseconds into countdownLiveData, and
 * countdownObserver rewrites the description only while bindOrderStatus has attached it. Button
 * clicks cancel the order, pay (through the pay route or a zero-amount online payment), open an
 * invoice web page, or change the delivery address, which comes back through onActivityResult and
 * is sent to the server.
 */
package com.synonor.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.bean.OrderDetailInfo
import com.synonor.order.bean.OrderIdParam
import com.synonor.order.bean.ZeroPaymentParam
import com.synonor.order.databinding.ActivityOrderDetailBinding
import com.synonor.order.event.OrderStatusEvent
import com.synonor.order.logistics.bean.UserPost
import com.synonor.order.race.fragment.RaceOrderDetailFragment
import com.synonor.router.RouterService
import com.synonor.router.navigator.Router
import app.util.DateUtils2
import app.util.PriceFormatter
import util.ToastUtils
import app.network.ApiConfig
import order.api.OrderApiProvider
import base.BaseActivity
import tracker.AdTrackerHelper
import listener.ClickAction
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import rx.RxSchedulers

/**
 * 订单详情&订单状态
 */
@Route(path = "/order/orderDetail")
class OrderDetailActivity : BaseActivity() {

    companion object

    internal val binding: ActivityOrderDetailBinding by lazy(OrderDetailBindingInflater(this))
    private var pageType = 0
    /**
     * Starts as an empty string, but initData replaces it with the intent extra, which is null
     * when the extra is absent. Every request and route in this class passes it on unchanged.
     */
    internal var orderId: String? = ""
    /**
     * Null until the first successful loadData. The pay, invoice and onDestroy paths read it, so
     * before a load they see null fields; the pay button treats a null actual price as 0.0.
     */
    internal var orderInfo: OrderDetailInfo? = null
    internal val orderFragment: RaceOrderDetailFragment by lazy(RaceFragmentProvider)
    private var mode: Int = 2
    //订单状态
    private var statusText: String = ""
    //订单状态描述
    private var describeText: String = ""

    /**
     * Holds the remaining payment time in milliseconds. Only startCountdown writes it, about once
     * per second, and LiveData delivers values to this activity's observer only while the activity
     * is at least started.
     */
    internal val countdownLiveData = MutableLiveData<Long>()
    /**
     * Rebuilds describeText from the remaining milliseconds and writes it straight to the view.
     * While attached, it overrides the description chosen by bindOrderStatus on the next tick.
     */
    internal val countdownObserver = Observer<Long> {
        // Whole days, hours, minutes and seconds are peeled off in turn. For example, 90,061,000
        // ms gives 90061 s: 1 day (86400 s), then 1 hour (3661 s left), then 1 minute (61 s left),
        // and 90061 % 60 = 1 second.
        val seconds = it / 1000
        val day = seconds / (24 * 3600)
        val hour = (seconds - day * 24 * 3600) / 3600
        val minute = (seconds - day * 24 * 3600 - hour * 3600) / 60
        val sec = seconds % 60
        // Each unit that is zero is left out, even between non-zero units. So 3,600,000 ms reads
        // as the hour part alone, and 1 day 0 hours 5 minutes shows only the day and minute parts.
        describeText = "订单将于${if (day == 0L) "" else "${day}天"}${if (hour == 0L) "" else "${hour}时"}${
            if (minute == 0L) "" else "${minute}分"
        }${if (sec == 0L) "" else "${sec}秒"}后自动取消，请尽快付款"
        binding.layoutOrderStatus.tvStatusDescribe.text = describeText
    }

    /**
     * 显示修改地址与取消订单按钮
     * @param bindAddress Boolean 是否显示修改地址按钮
     * @param cancelOrderSwitch Int 取消订单开关
     */
    private fun showCancelButtons(bindAddress: Boolean,cancelOrderSwitch:Int) {
        // The lcrBtn button is reused, so the left and centre slots are cleared first.
        binding.lcrBtn.run {
            leftText = ""
            centerText = ""
            if (bindAddress) {
                centerText = "修改地址"
                // The centre slot gets the address button only when the order is bound to a postal
                // address; otherwise it stays blank.
                setCOnClickListener{
                    openAddressList()
                }
            }
            // The right slot always becomes the cancel action. It uses rightBtnMode 1, the same
            // mode as the address and invoice buttons, while the pay button uses 0.
            rightText = "取消订单"
            rightBtnMode =1
            setROnClickListener {
                //1表示允许用户取消订单，0表示不允许用户取消订单
                if (cancelOrderSwitch == 1){
                    confirmCancelOrder()
                }else {
                    ToastUtils.show("该订单不支持取消订单")
                }
            }
        }
    }

    /**
     * 取消订单前的提示
     */
    private fun confirmCancelOrder() {
        // The cancel request is sent only from the confirm listener, so closing the dialog or
        // choosing the cancel text sends nothing. The response goes to CancelOrderCallback with
        // this activity.
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .setTitle("确定要取消订单吗？")
            .setConfirmText("确定")
            .setConfirmListener(object : ClickAction() {
                override fun onClick() {
                    OrderApiProvider.apiService
                        .cancelOrder(OrderIdParam(orderId))
                        .compose(RxSchedulers.applySchedulers(this@OrderDetailActivity))
                        .subscribe(CancelOrderCallback(this@OrderDetailActivity))
                }
            })
            .setCancelText("取消")
            .setDismissListener(OrderDetailDialog())
            .show()
    }

    /**
     * 显示修改地址、取消订单与去支付按钮
     * @param bindAddress Boolean 是否显示修改地址按钮
     * @param cancelOrderSwitch Int 取消订单开关
     */
    private fun showPayButtons(bindAddress: Boolean,cancelOrderSwitch:Int) {
        // Left and centre are not cleared here. The left label is set only when bindAddress is
        // true, so otherwise it keeps its previous text, while the left click listener that opens
        // the address list is set in both cases.
        binding.lcrBtn.run {
            if (bindAddress) {
                leftText = "修改地址"
            }
            centerText = "取消订单"
            rightText = "去支付"
            rightBtnMode = 0
            setLOnClickListener {
                openAddressList()
            }
            setCOnClickListener {
                //1表示允许用户取消订单，0表示不允许用户取消订单
                if (cancelOrderSwitch == 1){
                    confirmCancelOrder()
                }else {
                    ToastUtils.show("该订单不支持取消订单")
                }
            }
            setROnClickListener {

                // A null order or null actual price counts as 0.0, which sends the click to the
                // zero-payment branch instead of the pay screen.
                val actualPrice = orderInfo?.actualPrice ?: 0.0
                // 需要支付
                if (actualPrice > 0) {
                    // The pay screen receives the raw order id and the amount formatted by
                    // PriceFormatter. This activity then finishes, so returning from payment does
                    // not land here.
                    val data = bundleOf(
                        "order_id" to orderId,
                        "order_amount" to PriceFormatter.format(actualPrice)
                    )
                    Router.startFromContext(this@OrderDetailActivity, "/pay/pay", data)
                    finish()
                }else {
                    //实际支付为0
                    if (orderInfo?.registrationChannel == 1 && orderInfo?.actualPrice == 0.0) {
                        submitZeroPayment(orderInfo?.actualPrice.toString(), 13, orderId)
                    } else {
                        submitZeroPayment(orderInfo?.actualPrice.toString(), 10, orderId)
                    }
                }
            }
        }
    }

    /**
     * 根据抽签状态更新待付款订单的按钮
     * @param bindAddress Boolean 是否显示修改地址按钮
     */
    private fun updateLotteryDrawStatus(
        orderInfo: OrderDetailInfo,
        bindAddress: Boolean
    ) {
        // Sub-orders still waiting on the draw (drawStatus 1 or 4) take priority. If any exists,
        // the waiting message and cancel buttons are shown even when another sub-order has
        // drawStatus 3. A null list counts as zero matches.
        if (orderInfo.subOrderDetailList?.filter { it.drawStatus == 1 }?.size?:0 > 0 ||
            orderInfo.subOrderDetailList?.filter { it.drawStatus == 4 }?.size?:0 > 0){
            describeText = "请耐心等待抽签结果"
            showCancelButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
        } else if (orderInfo.subOrderDetailList?.filter { it.drawStatus == 3 }?.size?:0 > 0) {

            // When some sub-order has drawStatus 3, the pay buttons are shown. For orders not in
            // status 2, the countdown observer is attached so the description becomes the
            // auto-cancel countdown.
            if (orderInfo.orderStatus != 2){
                countdownLiveData.observe(this@OrderDetailActivity, countdownObserver)
            }else {//恭喜报名成功
                describeText = "恭喜您报名成功"
            }

            showPayButtons(bindAddress, cancelOrderSwitch = orderInfo.cancelOrderSwitch?:1)
        }else {
            // If no sub-order is in draw state 1, 3 or 4, the order is shown as cancelled and the
            // action bar is hidden.
            statusText = "订单已取消"
            describeText = "此订单已取消，期待您的再次下单"
            hideLcrButton()
        }
    }


    /**
     * 根据抽签状态更新已付款订单的按钮
     * @param bindAddress Boolean 是否显示修改地址按钮
     */
    private fun updateRegistrationStatus(
        orderInfo: OrderDetailInfo,
        bindAddress: Boolean
    ) {
        // Uses the same drawStatus priority as updateLotteryDrawStatus, but for paid orders the
        // only action offered is changing the address, and only when bindAddress is true. With no
        // matching sub-order, the success message is shown and the bar is hidden.
        if (orderInfo.subOrderDetailList?.filter { it.drawStatus == 1 }?.size?:0 > 0 ||
            orderInfo.subOrderDetailList?.filter { it.drawStatus == 4 }?.size?:0 > 0){
            describeText = "请耐心等待抽签结果"
            showModifyAddressButton(bindAddress)
        } else if (orderInfo.subOrderDetailList?.filter { it.drawStatus == 3 }?.size?:0 > 0) {
            if (orderInfo.orderStatus != 2){
                countdownLiveData.observe(this@OrderDetailActivity, countdownObserver)
            }else {//恭喜报名成功
                describeText = "恭喜您报名成功"
            }
            showModifyAddressButton(bindAddress)
        } else {
            describeText = "恭喜您报名成功"
            hideLcrButton()
        }
    }


    /**
     * Sets the two texts, the lot icon and the action bar from one order. The status branches run
     * only when subOrderDetailList is non-empty, but the allowPayFlag check at the end runs in
     * every case. For an orderStatus not listed in the when, the texts keep whatever the fields
     * already held, and only that final check changes the bar.
     */
    internal fun bindOrderStatus(orderInfo: OrderDetailInfo) {

        // Only bindingPostAddress 1 enables the address-change buttons.
        val bindAddress = orderInfo.bindingPostAddress == 1

        binding.lcrBtn.run {
            val data = orderInfo.subOrderDetailList
            if (!data.isNullOrEmpty()) {

                // Only the first sub-order's drawStatus chooses between the draw and non-draw
                // branches below; the rest of the list is examined only by the filters.
                val subOrderDetailInfo = data[0]
                when (orderInfo.orderStatus) {
                    1 -> {
                        statusText = "等待买家付款"
                        // An order-level auditStatus of 0 skips all sub-order audit checks. With
                        // drawType 1 the decision goes to updateLotteryDrawStatus; otherwise the
                        // pay buttons and countdown are shown whether or not drawStatus is 0.
                        if (orderInfo.auditStatus == 0) {
                            if (subOrderDetailInfo.drawStatus != 0) {
                                if (orderInfo.drawType != 1) {
                                    countdownLiveData.observe(
                                        this@OrderDetailActivity,
                                        countdownObserver
                                    )
                                    showPayButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
                                } else {
                                    updateLotteryDrawStatus(orderInfo, bindAddress)
                                }
                            } else {//显示支付
                                showPayButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
                                countdownLiveData.observe(
                                    this@OrderDetailActivity,
                                    countdownObserver
                                )
                            }
                        } else
                        {
                            // Both audit lists are built before the loop below clears drawStatus,
                            // so they reflect the server values. The loop changes the same
                            // sub-order objects held in orderInfo, so later drawStatus checks here
                            // and in updateLotteryDrawStatus see null for sub-orders with
                            // auditStatus 3.
                            val auditWaitingList = data.filter { it.auditStatus == 1 }
                            val auditRefuseList = data.filter { it.auditStatus == 2 }
                            for (item in orderInfo.subOrderDetailList ?: emptyList()) {
                                if (item.auditStatus == 3) {
                                    item.drawStatus = null //清空状态
                                }
                            }
                            // If the first sub-order was just cleared, its drawStatus is null,
                            // which is not 0, so it follows the draw branch.
                            if (subOrderDetailInfo.drawStatus != 0) {
                                if (orderInfo.drawType != 1) {

                                    // The order of checks matters. Any sub-order awaiting audit
                                    // (auditStatus 1) shows the submitted message with cancel
                                    // buttons; otherwise any refused one (auditStatus 2) leads to
                                    // payment; with neither, the order is shown as cancelled.
                                    if (auditWaitingList.isNotEmpty()) {
                                        describeText = "报名信息已提交，请等待报名结果通知"
                                        showCancelButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
                                    } else if (auditRefuseList.isNotEmpty()) {
                                        countdownLiveData.observe(
                                            this@OrderDetailActivity,
                                            countdownObserver
                                        )
                                        showPayButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
                                    } else {
                                        statusText = "订单已取消"
                                        describeText = "此订单已取消，期待您的再次下单"
                                        hideLcrButton()

                                    }
                                } else {
                                    if (auditWaitingList.isNotEmpty()) {
                                        describeText = "报名信息已提交，请等待报名结果通知"
                                        showCancelButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
                                    } else if (auditRefuseList.isNotEmpty()) {
                                        updateLotteryDrawStatus(orderInfo, bindAddress)
                                    } else {
                                        statusText = "订单已取消"
                                        describeText = "此订单已取消，期待您的再次下单"
                                        hideLcrButton()

                                    }
                                }

                            } else {//显示支付
                                if (auditWaitingList.isNotEmpty()) {
                                    describeText = "报名信息已提交，请等待报名结果通知"
                                    showCancelButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
                                } else if (auditRefuseList.isNotEmpty()) {
                                    //显示支付
                                    countdownLiveData.observe(
                                        this@OrderDetailActivity,
                                        countdownObserver
                                    )
                                    showPayButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
                                } else {
                                    statusText = "订单已取消"
                                    describeText = "此订单已取消，期待您的再次下单"
                                    hideLcrButton()
                                }
                            }
                        }
                    }

                    // For paid orders, showInvoiceAction is true only when the order is
                    // address-bound and no sub-order is shipped (receivingStatus 2) or signed (3).
                    // It then decides whether the address-change action appears.
                    2 -> {
                        //已付款
                        statusText = "订单已付款"
                        // The drawType 2 case with no drawStatus 3 sub-order is checked first and
                        // handed to updateRegistrationStatus. Shipped beats signed: if any
                        // sub-order has receivingStatus 2, the text says shipped even when others
                        // are signed.
                        var showInvoiceAction =
                            if (orderInfo.drawType == 2 && data.filter { it.drawStatus == 3 }.isEmpty()) {
                                updateRegistrationStatus(orderInfo, bindAddress)
                                false
                            } else if (orderInfo.bindingPostAddress != 1) {//不绑定物流
                                describeText = "恭喜您报名成功"
                                false
                            } else {
                                val shippedOrders = data.filter { it.receivingStatus == 2 }
                                val signedOrders = data.filter { it.receivingStatus == 3 }
                                if (shippedOrders.isNotEmpty()) {//已发货
                                    describeText = "商品已发货"
                                    false
                                } else if (signedOrders.isEmpty()) {//未发货
                                    describeText = "商家将尽快发货"
                                    true
                                } else {//已签收
                                    describeText = "商品已签收"
                                    false
                                }
                            }
                        // raceStatus 9 turns off the address-change action regardless of shipping
                        // state.
                        if (orderInfo.raceStatus == 9) {
                            showInvoiceAction = false
                        }
                        // orderType 5 always shows the invoice button, with the centre address
                        // button only when allowed. Other order types show the address button
                        // alone or hide the bar.
                        if (orderInfo.orderType == 5) {
                            showInvoiceButton(
                                bindAddress && showInvoiceAction
                            )
                        } else {
                            showModifyAddressButton(
                                bindAddress && showInvoiceAction
                            )
                        }
                    }

                    4 -> {
                        statusText = "订单已取消"
                        describeText = "此订单已取消，期待您的再次下单"
                        hideLcrButton()
                    }

                    7 -> {
                        statusText = "订单已付款（订单已完成）"
                        describeText = "恭喜您报名成功（此订单已完成，期待您的再次下单）"
                        hideLcrButton()
                    }

                    3 -> {
                        statusText = "订单已退款"
                        describeText = "此订单已退款，期待您的再次下单"
                        hideLcrButton()
                    }
                }

                // The texts are written after the when, so each branch above only sets fields. If
                // the countdown observer is attached, it replaces the description on its next
                // tick.
                binding.layoutOrderStatus.tvOrderStatus.text = statusText
                binding.layoutOrderStatus.tvStatusDescribe.text = describeText
                //中签状态
                when (orderInfo.drawResult) {
                    // drawResult 2 and 3 pick the two lot images; any other value, including null,
                    // hides the image.
                    2 -> {
                        //不中签
                        binding.layoutOrderStatus.ivLot.run {
                            setImageResource(R.drawable.icon_lib_order_lot_unselect)
                            visibility = View.VISIBLE
                        }
                    }

                    3 -> {
                        //中签
                        binding.layoutOrderStatus.ivLot.run {
                            setImageResource(R.drawable.icon_lib_order_lot_select)
                            visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        binding.layoutOrderStatus.ivLot.visibility = View.GONE
                    }
                }
            }

            // allowPayFlag 1 puts the pay layout into the bar even if a branch above chose other
            // buttons.
            if (orderInfo.allowPayFlag == 1){
                //需要付款
                showPayButtons(bindAddress, cancelOrderSwitch = orderInfo.cancelOrderSwitch?:1)
            }else {
                // Otherwise, a bar whose right label is currently the pay text gets the cancel
                // layout instead. The check looks only at that label text.
                if (rightText == "去支付"){
                    showCancelButtons(bindAddress, orderInfo.cancelOrderSwitch ?: 1)
                }
            }
        }
    }


    /**
     * Hiding only sets the bar to GONE. showModifyAddressButton and showInvoiceButton set it
     * VISIBLE again; the pay and cancel helpers do not.
     */
    private fun hideLcrButton() {
        binding.lcrBtn.visibility = View.GONE
    }


    /**
     * Created at most once per activity; onDestroy cancels it and clears the reference.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The last millisUntilFinished reported by the timer; stays 0 if no timer was started.
     */
    internal var remainingTime: Long = 0;
    /**
     * endTime is compared with System.currentTimeMillis, so it is an absolute epoch time in
     * milliseconds.
     */
    internal fun startCountdown(endTime: Long) {
        // While a timer exists, later reloads do not restart it, so a changed waitPayTime from the
        // server has no effect until the activity is recreated.
        if (countDownTimer == null) {
            val now = System.currentTimeMillis()
            // A deadline already in the past starts no timer, so the description set by
            // bindOrderStatus stays as it is. For example, endTime = now + 65,000 gives a 65 s
            // timer that ticks about once per second.
            if (endTime > now) {
                countDownTimer = object : CountDownTimer(endTime - now, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        remainingTime = millisUntilFinished
                        countdownLiveData.value = remainingTime
                    }

                    // The finish message is written to the view directly, not through
                    // countdownLiveData, so it appears even if the observer is not attached.
                    override fun onFinish() {
                        binding.layoutOrderStatus.tvStatusDescribe.text = "订单最晚付款时间已过"
                    }
                }.start()
            }
        }
    }

    /**
     * With bindAddress false the whole bar is hidden, so a paid order without the address action
     * shows no buttons.
     */
    private fun showModifyAddressButton(bindAddress: Boolean) {
        if (bindAddress) {
            binding.lcrBtn.run {

                visibility = View.VISIBLE
                leftText= ""
                centerText= ""

                rightText = "修改地址"

                rightBtnMode = 1

                setROnClickListener {
                    openAddressList()
                }

            }
        } else {
            binding.lcrBtn.visibility = View.GONE
        }

    }

    /**
     * The parameter decides only whether the centre address button appears; the invoice action on
     * the right is shown in every case.
     */
    private fun showInvoiceButton(bindAddress: Boolean) {
        binding.lcrBtn.run {

            visibility = View.VISIBLE
            leftText= ""
            centerText= ""
            // Left and centre are cleared first so that, when bindAddress is false, no labels from
            // an earlier layout remain.
            if (bindAddress) {
                centerText = "修改地址"
                rightText
                setCOnClickListener {
                    openAddressList()
                }
            }

            rightText = "申请发票"

            rightBtnMode = 1

            setROnClickListener {
                // allowApplyInvoiceFlag 0 blocks the invoice request with a refund-review message;
                // null or any other value continues.
                if (orderInfo?.allowApplyInvoiceFlag == 0) {
                    ToastUtils.show("退款审核中，无法申请开票")
                } else {
                    // Only a positive actual price opens the invoice web page. Its URL is
                    // ApiConfig.raceUrl plus the order id, user id, login token, amount, account
                    // id and terminalType=1 as query parameters. If the router target is not a
                    // RouterService, nothing opens.
                    if (orderInfo?.actualPrice != null && orderInfo?.actualPrice!! > 0.0) {
                        (Router.navigate("/webview/openWebView") as? RouterService)?.openWebView(
                            context,
                            "${ApiConfig.raceUrl}#/AskForInvoice?outTradeNo=${orderInfo?.orderId}&userId=${
                                LoginManager.loadLongMarchUser().accountInfo?.userId
                            }&evidence=${LoginManager.getToken()}&totalAmount=${orderInfo?.actualPrice}" +
                                    "&accountId=${LoginManager.getAccountId()}&terminalType=1",
                            "申请发票"
                        )
                    }else {
                        // A zero or missing price shows a dialog saying the order cannot be
                        // invoiced.
                        ImageHeaderDialogFragment.Builder(supportFragmentManager)
                            .setTitle("温馨提示")
                            .setDesc("非常抱歉，此订单不支持开票。如有疑问，请联系客服。")
                            .setConfirmText("我知道了")
                            .show()
                    }
                }
            }

        }

    }

    /**
     * Returning true opts this screen into EventBus delivery, so onSubscribe can receive reload
     * messages.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Missing extras give a pageType of 0 and a null orderId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        pageType = intent.getIntExtra("type", 0)
        orderId = intent.getStringExtra("orderId")
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("订单详情")
            .build()
    }

    override fun initView() {
        binding.run {
            //页面埋点统计
            AdTrackerHelper.trackPage(
                "page_order_detail",
                LoginManager.getAccountId().toString(), "", DateUtils2.getNowString()
            )
            // The detail fragment is added once here. commitAllowingStateLoss lets the commit go
            // ahead even after state was saved, but then the transaction is not kept in that saved
            // state.
            supportFragmentManager.beginTransaction()
                .add(fragmentContainer.id, orderFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Every reload goes through here, including the three EventBus codes. Errors only show a toast
     * and leave the previous screen state in place.
     */
    override fun loadData() {
        super.loadData()
        OrderApiProvider.apiService
            .getOrderDetail(orderId)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<OrderDetailInfo>() {
                override fun onError(exception: ApiException?) {
                    ToastUtils.show(exception?.errorMessage)
                }

                override fun onSuccess(t: OrderDetailInfo?) {
                    t?.let {
                        // The observer is detached first so that a status that no longer needs the
                        // countdown stops having its description overwritten. bindOrderStatus
                        // re-attaches it where needed.
                        countdownLiveData.removeObserver(countdownObserver)
                        // waitPayTime is converted with toLong; startCountdown ignores it if a
                        // timer is already running.
                        if (t.waitPayTime != null) {
                            startCountdown(t.waitPayTime?.toLong() ?: 0)
                        }
                        // orderInfo is stored before the fragment and status binding run, so the
                        // click handlers set up there read the new data.
                        orderInfo = t
                        orderFragment.showOrderDetail(t)
                        bindOrderStatus(t)
                    }
                }
            })
    }

    private var userPostId: String? = null//用户地址id
    /**
     * Request code 8193 ties this launch to the check in onActivityResult. userPostId is null
     * until an address has been chosen once.
     */
    private fun openAddressList() {
        Router.navigateForResult(
            this,
            8193,
            "/order/address_list",
            bundleOf(
                "need_back" to true,
                "userPostId" to userPostId,
                "addressText" to orderFragment.getFullAddress()
            )
        )
    }

    /**
     * Posts a payment with the given amount and channel. On success it opens the pay result screen
     * for the order; on failure it shows a retry dialog.
     */
    internal fun submitZeroPayment(orderAmount: String, paymentChannel: Int, mOrderId: String?) {
        val parame = ZeroPaymentParam(orderAmount, paymentChannel, mOrderId)
        OrderApiProvider.apiService
            .payOnline(parame)
            .compose(RxSchedulers.applySchedulers(this@OrderDetailActivity))
            .subscribe(object : ApiObserver<Any>() {
                // This screen stays open after navigating to the result page, unlike the paid
                // path, which calls finish.
                override fun onSuccess(t: Any?) {
                    val data = bundleOf("order_id" to mOrderId)
                    Router.startFromContext(
                        this@OrderDetailActivity,
                        "/order/pay_result", data
                    )
                }

                // The dialog cannot be closed by tapping outside it. RetryOrderAction receives the
                // same amount, channel and order id that failed.
                override fun onError(exception: ApiException?) {
                    //弹窗提示
                    ImageHeaderDialogFragment.Builder(this@OrderDetailActivity.supportFragmentManager)
                        .setTitle("支付失败")
                        .setDesc("支付失败，请重新支付")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setCancelOutside(false)
                        .setDismissListener(DismissAction())
                        .setConfirmListener(
                            RetryOrderAction(
                                this@OrderDetailActivity,
                                orderAmount,
                                paymentChannel,
                                mOrderId
                            )
                        )
                        .show()
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 8193 is handled. A missing intent, or an extra that
        // is not a UserPost, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 8193) {
            val userPost = data?.getSerializableExtra("extra_info") as? UserPost
            // userPostId is updated before the server call, so it holds the new choice even if the
            // update fails.
            userPostId = userPost?.id
            // The chosen address is tied to this order before it is sent.
            userPost?.orderId = orderId
            userPost?.let { submitUserPost(it) }
        }
    }

    private fun submitUserPost(userPost: UserPost) {
        OrderApiProvider.apiService.updatePost(userPost)
            .compose(RxSchedulers.applySchedulers(this@OrderDetailActivity))
            .subscribe(object : ApiObserver<Any>() {
                override fun onError(exception: ApiException?) {
                    ToastUtils.show(exception?.errorMessage)
                }

                // The fragment shows the new address only after the server accepts it; a failure
                // only shows a toast.
                override fun onSuccess(t: Any?) {
                    orderFragment.bindUserPost(userPost)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts the order id and the last loaded status, which is null if no load succeeded. This
        // happens on every destroy, including configuration changes.
        EventBus.getDefault().post(OrderStatusEvent(orderId, orderInfo?.orderStatus))
        // Cancelling stops ticks that would otherwise keep writing to countdownLiveData after the
        // screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onSubscribe(event: EventMessage<Any?>) {
        // The three codes all trigger a full reload; any other code is ignored.
        when (event.code) {
            212993 -> loadData()
            212994 -> loadData()
            212995 -> loadData()
        }
    }
}
