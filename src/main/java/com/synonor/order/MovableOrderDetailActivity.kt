/*
 * Shows one activity order's details. loadData fetches the order, then startCountdown,
 * updateOrderStatus and bindOrderDetail fill the status header, prices, participant list, payment
 * info and shipping address. For an unpaid, unaudited order, the screen shows a pay button and a
 * live countdown: the timer pushes the remaining milliseconds into countdownLiveData, and
 * countdownObserver rewrites the status description on each tick. Paying either routes to the
 * payment screen for a positive price or calls payOnline directly, with a retry dialog if that
 * fails. An address returned through onActivityResult is posted to the server and then shown.
 */
package com.synonor.order

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.bean.OrderDetailInfo
import com.synonor.order.bean.ZeroPaymentParam
import com.synonor.order.databinding.ActivityMovableOrderDetailBinding
import com.synonor.order.logistics.bean.UserPost
import com.synonor.router.model.order.SubOrderDetail
import com.synonor.router.navigator.Router
import app.util.DensityUtils
import app.util.PriceFormatter
import util.ToastUtils
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import order.ui.ClipboardUtils
import picker.RegionPicker
import rx.RxSchedulers

@Route(path = "/order/activity_order_detail")
class MovableOrderDetailActivity : BaseActivity() {
    private val binding: ActivityMovableOrderDetailBinding by lazy(MovableOrderDetailBindingInflater(this))
    /**
     * Holds the last loaded detail. onPayClick reads the price and channel from it, so it stays
     * null until loadData succeeds.
     */
    private var orderDetail: OrderDetailInfo? = null

    /**
     * Created at most once per activity by startCountdown and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Carries remaining milliseconds from the timer to countdownObserver, which is attached only
     * for unpaid, unaudited orders.
     */
    private var countdownLiveData = MutableLiveData<Long>()
    private var remainingTime: Long = 0
    /**
     * Keeps the status description between updates. An order whose status matches no branch keeps
     * the previous value, which starts empty.
     */
    private var statusText = ""

    /**
     * Read from the launching intent's extras under the key orderId, and null when absent. It is
     * passed unchanged to the detail request, both payment routes, payOnline and any returned
     * address.
     */
    private val orderId by lazy { intent.extras?.getString("orderId") }
    private var userPostId: String? = null
    private var userPost: UserPost? = null

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("活动订单详情")
            .build()
    }

    override fun initView() {
        super.initView()
        binding.rtvCopy.setOnClickListener {
            onCopyClick(it)
        }
    }

    private fun onCopyClick(view: View) {
        ClipboardUtils.copyToClipboard(this, binding.tvOrderNumber.text.toString())
        ToastUtils.show(getString(R.string.order_copy_success))
    }

    override fun loadData() {
        super.loadData()
        OrderApiProvider.apiService.getOrderDetail(orderId)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<OrderDetailInfo>() {
                override fun onSuccess(data: OrderDetailInfo?) {
                    if (data != null) {
                        // Detaches the observer first, so after a reload the countdown text
                        // resumes only if updateOrderStatus re-attaches it for an unpaid order.
                        countdownLiveData.removeObserver(countdownObserver)
                        // waitPayTime is compared with System.currentTimeMillis, so it acts as an
                        // epoch-millisecond deadline. It is ignored if a timer already exists or
                        // the deadline has passed.
                        data.waitPayTime?.let {
                            startCountdown(it)
                        }
                        orderDetail = data
                        updateOrderStatus(data)
                        bindOrderDetail(data)
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

            })
    }

    /**
     * Sets the right button to the pay label in mode 0 and routes its clicks to onPayClick.
     */
    private fun setupPayButton(zeroPrice: Boolean, status: Int) {
        binding.lcrBtn.apply {
            rightText = "去支付"
            rightBtnMode = 0
            setROnClickListener {
                onPayClick(it)
            }
        }
    }

    /**
     * Sets the activity title and statusText from orderStatus, copies both into the status header,
     * and then picks the lot icon from drawResult.
     */
    private fun updateOrderStatus(data: OrderDetailInfo) {
        val status = data.bindingPostAddress ?: 0
        val btn = binding.lcrBtn
        val names = data.subOrderDetailList
        // Without any sub-order the method stops here, so the header, the pay button and the
        // countdown observer are all left untouched.
        if (names == null || names.isEmpty())
            return
        val subOrder = data.subOrderDetailList!![0]
        when (data.orderStatus) {
            1 -> {
                setTitle("等待买家付款")
                if (data.auditStatus == 0) {
                    setupPayButton(false, 0)
                    // Observing with this activity as owner lets LiveData deliver the latest
                    // remaining time while the activity is active, and then each new tick.
                    countdownLiveData.observe(this, countdownObserver)
                }
            }

            2 -> {
                setTitle("订单已付款")
                // With bindingPostAddress 1, any sub-order with receivingStatus 2 wins over status
                // 3. For example, statuses [3, 2] give the shipped text. Any other value,
                // including null, gives the registration-success text.
                statusText = when (data.bindingPostAddress) {
                    1 -> {
                        val shippedOrders = data.subOrderDetailList?.filter { detailInfo ->
                            detailInfo.receivingStatus == 2
                        }
                        val signedOrders = data.subOrderDetailList?.filter { detailInfo ->
                            detailInfo.receivingStatus == 3
                        }
                        when {
                            !shippedOrders.isNullOrEmpty() -> "商品已发货"
                            !signedOrders.isNullOrEmpty() -> "商品已签收"
                            else -> "商家将尽快发货"
                        }
                    }
                    else -> "恭喜您报名成功"
                }
                when (data.raceStatus?.toInt()) {
                    0 -> {
                    }
                    1 -> {
                    }
                    2 -> {
                    }
                    3 -> {
                    }
                }
                // Statuses 2, 3, 4 and 7 hide the bottom button. Status 1 and unmatched statuses
                // leave its visibility as it was.
                hideBottomButton()
            }

            3 -> {
                setTitle("订单已退款")
                statusText = "此订单已退款，期待您的再次下单"
                hideBottomButton()
            }

            4 -> {
                setTitle("订单已取消")
                statusText = "此订单已取消，期待您的再次下单"
                hideBottomButton()
            }
            7 -> {
                setTitle("订单已付款（订单已完成）")
                statusText = "恭喜您报名成功（此订单已完成，期待您的再次下单）"
                hideBottomButton()
            }
        }
        // getTitle returns the title just set in the matching branch, so the header mirrors the
        // activity title.
        binding.layoutOrderStatus.tvOrderStatus.text = getTitle()
        binding.layoutOrderStatus.tvStatusDescribe.text = statusText
        // drawResult 2 shows the unselected lot icon and 3 the selected one. Any other value,
        // including null, hides the icon.
        when (data.drawResult) {
            2 -> {
                binding.layoutOrderStatus.ivLot.setImageResource(R.drawable.icon_lib_order_lot_unselect)
                binding.layoutOrderStatus.ivLot.visibility = View.VISIBLE
            }
            3 -> {
                binding.layoutOrderStatus.ivLot.setImageResource(R.drawable.icon_lib_order_lot_select)
                binding.layoutOrderStatus.ivLot.visibility = View.VISIBLE
            }
            else -> binding.layoutOrderStatus.ivLot.visibility = View.GONE
        }
    }

    /**
     * Counts down in one-second steps from now until waitPayTime. For example, a deadline 90
     * seconds ahead gives a 90000 ms timer.
     */
    private fun startCountdown(waitPayTime: Long) {
        // A running timer is never replaced, so a reload with a new deadline keeps counting toward
        // the first one.
        if (countDownTimer != null) return
        val now = System.currentTimeMillis()
        if (waitPayTime <= now) return
        countDownTimer = object : CountDownTimer(waitPayTime - now, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                countdownLiveData.value = remainingTime
            }

            // Overwrites only the text view; statusText itself keeps the last countdown string.
            override fun onFinish() {
                binding.layoutOrderStatus.tvStatusDescribe.text = "订单最晚付款时间已过"
            }
        }.also { it.start() }
    }

    /**
     * This reference must stay the same so that removeObserver in loadData finds the instance that
     * was passed to observe.
     */
    private var countdownObserver = Observer<Long> { updateCountdownText(it) }
    /**
     * Splits milliseconds into days, hours, minutes and seconds and leaves out zero parts. For
     * example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, 3600000 ms shows only the
     * hour, and anything under 1000 ms shows no time parts.
     */
    private fun updateCountdownText(ms: Long) {
        var seconds = ms / 1000
        val day = seconds / (60 * 60 * 24)
        seconds -= day * (60 * 60 * 24)
        val hour = seconds / (60 * 60)
        seconds -= hour * (60 * 60)
        val min = seconds / 60
        val s = seconds % 60
        val text = "订单将于${if (day == 0L) "" else "${day}天"}${if (hour == 0L) "" else "${hour}时"}${if (min == 0L) "" else "${min}分"}${if (s == 0L) "" else "${s}秒"}后自动取消，请尽快付款"
        statusText = text
        binding.layoutOrderStatus.tvStatusDescribe.text = statusText
    }

    private fun hideBottomButton() {
        binding.lcrBtn.visibility = View.GONE
    }

    fun onPayClick(view: View) {
        // A positive price goes to the generic pay screen with the formatted amount and order type
        // 30, then closes this screen. A zero, negative or missing price is paid through payOnline
        // here.
        if ((orderDetail?.actualPrice ?: 0.0) > 0.0) {
            val format = PriceFormatter.format(orderDetail?.actualPrice ?: 0.0)
            val extra = bundleOf(
                "order_id" to orderId,
                "order_amount" to format,
                "order_id" to orderId,
                "order_type" to 30
            )
            Router.startFromContext(
                this@MovableOrderDetailActivity,
                "/pay/pay",
                extra
            )
            finish()
        } else {
            // Order type 13 needs registration channel 1 and a price of exactly 0.0. For example,
            // channel 2 at 0.0, or a null price, falls through to type 10.
            val isChannelOne = orderDetail?.registrationChannel == 1
            val isNewPay =
                isChannelOne && 0.0 == orderDetail?.actualPrice
            if (isNewPay) {
                startZeroPayment(
                    "${orderDetail?.actualPrice}",
                    13,
                    orderId
                )
            } else {
                startZeroPayment(
                    "${orderDetail?.actualPrice}",
                    10,
                    orderId
                )
            }
        }
    }

    /**
     * Internal so that RetryPayAction can re-run the request with the same arguments. On success
     * it opens the pay result screen with order type 30; on failure it shows a dialog whose
     * confirm calls this again and whose cancel does nothing.
     */
    internal fun startZeroPayment(sum: String?, orderType: Int, orderId: String?) {
        OrderApiProvider.apiService.payOnline(
            ZeroPaymentParam(
                sum,
                orderType,
                orderId
            )
        )
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    Router.startFromContext(
                        this@MovableOrderDetailActivity,
                        "/order/pay_result",
                        bundleOf("order_id" to orderId, "order_type" to 30)
                    )
                }

                override fun onError(e: ApiException?) {
                    ImageHeaderDialogFragment.Builder(supportFragmentManager)
                        .setTitle("支付失败")
                        .setDesc("支付失败，请重新支付")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setCancelOutSide(false)
                        .setOnCancelListener(CancelPayAction())
                        .setOnConfirmListener(
                            RetryPayAction(
                                this@MovableOrderDetailActivity,
                                sum, orderType, orderId
                            )
                        )
                        .show()
                }

            })
    }

    /**
     * Saves the edited address on the server and shows it only after success. On failure the old
     * address stays on screen and the error message is shown.
     */
    private fun submitAddress(userPost: UserPost) {
        OrderApiProvider.apiService.updatePost(userPost)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    showAddress(userPost)
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

            })
    }

    /**
     * Stores the address and resolves its province, city and district codes into one region name
     * for tvCity.
     */
    fun showAddress(userPost: UserPost) {
        this.userPost = userPost
        binding.apply {
            val regionPicker = RegionPicker.getInstance(this@MovableOrderDetailActivity)
            tvCity.text = regionPicker?.getRegionName(
                userPost.postProvinceCode,
                userPost.postCityCode,
                userPost.postDistrictCode
            )
            tvAddress.text = "${userPost.postAddress}"


            tvUser.text = userPost.postName
            tvUserPhone.text = userPost.postPhone
        }

    }

    /**
     * Fills the race, price, participant, payment and address views from one detail. Prices show
     * the raw Double text, so 12.5 appears as ￥12.5 and a null price as ￥null.
     */
    private fun bindOrderDetail(data: OrderDetailInfo) {
        binding.tvRaceName.text = data.raceItem?.raceName
        binding.tvItemName.text = data.raceItem?.itemName
        binding.imgRace.loadBitmapWithCallback(data.raceItem?.raceDetailImg)
        binding.tvAmountCount.text = "￥${data.actualPrice?.toString()}"
        binding.tvTransformPrice.text = "￥${data.freightPrice?.toString()}"
        binding.rvPerson.addItemDecoration(
            ListDividerDecoration(
                DensityUtils.dp2px(6f), includeEdge = true
            )
        )
        binding.rvPerson.adapter = TeamUserAdapter(R.layout.item_order_activity_person, data.teamUserList?.toMutableList())
        binding.tvOrderNumber.text = data.orderId
        binding.tvLsNumber.text = data.tripartitePaymentNo
        if (data.payTime.isNullOrEmpty()) binding.llcPayTime.visibility = View.GONE else binding.llcPayTime.visibility = View.VISIBLE
        binding.tvCreateTime.text = data.createTime
        binding.tvPayTime.text = data.payTime
        binding.tvDefault.visibility = View.GONE
        binding.constrainLayoutAddress.visibility = View.GONE
        // Any bindingPostAddress other than 0 reads the first sub-order's address, and the address
        // block appears only if that postAddress is non-empty.
        if (data.bindingPostAddress != 0) {
            val detail: SubOrderDetail = data.subOrderDetailList!![0]
            binding.tvCity.text = "${detail.postProvince ?: ""} ${detail.postCity ?: ""} ${detail.postDistrict ?: ""}"
            binding.tvAddress.text = "${detail.postAddress}"
            binding.tvAddress.setCompoundDrawables(null, null, null, null)
            binding.tvUser.text = detail.postName
            binding.tvUserPhone.text = detail.postPhone
            if (!detail.postAddress.isNullOrEmpty()) {
                binding.constrainLayoutAddress.visibility = View.VISIBLE
            }
        } else {
            binding.constrainLayoutAddress.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    /**
     * Cancels the timer before super, so no tick or finish callback writes to views after
     * destruction.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Takes the UserPost returned under extra_info, attaches this order's id and submits
            // it. A missing extra, or one that is not a UserPost, does nothing.
            if (requestCode == 8193) {
                val intent = data?.getSerializableExtra("extra_info") as? UserPost
                userPostId = intent?.id
                intent?.orderId = orderId
                intent?.let { submitAddress(it) }
            }
        }
    }
}
