/*
 * Shows the payment result for an order. It hosts PaymentResultFragment, logs a page-view event
 * and sets up a two-button bottom bar whose actions depend on the order type. A lottery-status
 * request can later change the bar to "view order / draw lottery", and OrderPayEvent messages
 * delivered on the main thread can relabel and rewire it too, so whichever of these runs last
 * decides what the buttons do. For event type -1, a share button requests a poster with limited
 * retries, then opens the share-image page with the returned URL.
 */
package com.synonor.order.pay

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.util.DateUtils2
import app.util.ScreenAdapter2
import util.ToastUtils
import util.inflate
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.CzBottomLCRButton
import com.synonor.order.R
import com.synonor.order.bean.LotteryStatusBean
import com.synonor.order.databinding.ActivityPayResultBinding
import com.synonor.order.event.OrderPayEvent
import com.synonor.router.navigator.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.RxSchedulers
import tracker.AdTrackerHelper

/**
 * 支付结果
 */
@Route(path = "/order/pay_result")
class PayResultActivity : BaseActivity() {
    /**
     * Main-dispatcher scope used only to wait one second before asking for a poster again after an
     * empty result.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    private val binding: ActivityPayResultBinding by inflate()

    private var orderId: String? = null
    /**
     * Starts at 5, the same default initData uses, so the value is 5 both before initData runs and
     * when the intent has no "order_type" extra.
     */
    private var orderType: Int? = 5
    /**
     * Read from the intent on first use, which is when the fragment is created in initView;
     * defaults to 1.
     */
    private val teamType: Int by lazy {
        intent.getIntExtra("team_type", 1)
    }

    /**
     * Counts poster attempts for the whole life of the activity and is never reset. After three
     * attempts in total, any later share tap makes one attempt and then stops, because the count
     * is already at or above 3.
     */
    private var retryCount = 0

    override fun isRegisterEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the screen adaptation is applied before any base-class
        // setup that happens there.
        ScreenAdapter2.adaptScreen(this, application, false)
        super.onCreate(savedInstanceState)
    }

    override fun initHead() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // May be null. The network calls below then send an empty string as the order id.
        orderId = intent.getStringExtra("order_id")
        orderType = intent.getIntExtra("order_type", 5)
    }

    override fun initView() {
        binding.ivBackBtn.setOnClickListener {
            finish()
        }
        binding.componentOrderBottom.leftTextColor = ContextCompat.getColor(this, R.color.order_color_545759)
        binding.componentOrderBottom.rightTextColor = ContextCompat.getColor(this, android.R.color.white)

        AdTrackerHelper.trackEvent(
            event = "page_order_payment_result",
            appUserId = LoginManager.getAccountId().toString(),
            userId = "",
            createTime = DateUtils2.getNowString()
        )
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.order_color_F3F3F3)))
        // Passes the orderId that initData set, so this needs initData to have run first.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                PaymentResultFragment.newInstance(orderId, teamType)
            )
            .commit()

        // Default left action: open the main screen and close this one.
        binding.componentOrderBottom.setLOnClickListener {
            Router.startFromContext(this, "/szxd/mainActivity")
            this@PayResultActivity.finish()
        }


        binding.componentOrderBottom.setROnClickListener {

            // Default right action by order type. Type 30 opens the activity-order detail, types
            // 2, 20 and 40 open nothing, and any other type, such as the default 5, opens
            // /order/orderDetail with the orderId. The screen closes in every case.
            when (orderType) {
                30 -> {
                    Router.startFromContext(
                        this@PayResultActivity,
                        "/order/activity_order_detail",
                        bundle = bundleOf(
                            "orderId" to orderId
                        )
                    )
                }

                2, 20, 40 -> {
                }

                else -> {
                    Router.startFromContext(
                        this@PayResultActivity,
                        "/order/orderDetail",
                        bundle = bundleOf(
                            "orderId" to orderId
                        )
                    )
                }

            }
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
        loadLotteryStatus()
    }

    fun loadLotteryStatus() {
        // The request is bound to this activity's lifecycle. A null orderId is sent as "".
        OrderApiProvider
            .apiService
            .getLotteryStatus(hashMapOf("orderId" to (orderId ?: "")))
            .compose(RxSchedulers.bindToLifecycle(this))
            .subscribe(object : ApiObserver<LotteryStatusBean>() {
                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.message)
                }

                override fun onSuccess(t: LotteryStatusBean?) {
                    // Only a non-empty activityUrl changes the bar. A null bean or an empty URL
                    // leaves the existing buttons and listeners as they are.
                    if (t?.activityUrl?.isNotEmpty() == true) {
                        binding.componentOrderBottom.rightText = "去抽奖"
                        binding.componentOrderBottom.leftText = "查看订单"
                        binding.componentOrderBottom.setLOnClickListener {
                            // Differs from the default routing. Type 2 opens nothing but still
                            // closes the screen, while types 20 and 40 now go to
                            // /order/orderDetail.
                            when (orderType) {
                                2 -> {
                                }

                                30 -> {
                                    Router.startFromContext(
                                        this@PayResultActivity,
                                        "/order/activity_order_detail",
                                        bundle = bundleOf(
                                            "orderId" to orderId
                                        )
                                    )
                                }

                                else -> {
                                    Router.startFromContext(
                                        this@PayResultActivity,
                                        "/order/orderDetail",
                                        bundle = bundleOf(
                                            "orderId" to orderId
                                        )
                                    )
                                }

                            }
                            finish()
                        }

                        binding.componentOrderBottom.setROnClickListener {
                            // The extra parameters are joined with "&", so the URL only reads as a
                            // query string if activityUrl already contains one. The login token is
                            // appended as-is.
                            OpenWebviewUtils.openWebView(
                                this@PayResultActivity,
                                t?.activityUrl + "&terminalType=1&evidence=" + LoginManager.getToken(),
                                isShowShare = false
                            )
                        }
                    }
                }
            })
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obSubscribe(orderPayEvent: OrderPayEvent) {
        // Type -1 adds a share action, while types 9, 30 and 40 relabel the bar. A listener that a
        // branch does not replace keeps whatever was set before.
        when (orderPayEvent.type) {
            -1 -> {
                binding.ivShareBtn.visibility = View.VISIBLE
                binding.ivShareBtn.setOnClickListener {
                    showLoading()
                    // A null posterTemplateId is sent as an empty string.
                    createPosterShare(orderId ?: "", orderPayEvent.posterTemplateId ?: "")
                }
            }
            9 -> {
                // Hides the left button. The right listener is not replaced, so "返回" still runs
                // the earlier order-type routing and closes the screen.
                binding.componentOrderBottom.leftText = ""
                binding.componentOrderBottom.btnShowVisibility = CzBottomLCRButton.Companion.ButtonVisibility.GONE
                binding.componentOrderBottom.rightText = "返回"
            }
            30 -> {
                binding.componentOrderBottom.leftText = "返回活动页"
                binding.componentOrderBottom.rightText = "查看活动订单"
                // Neither type-30 listener calls finish, so this screen stays in the back stack
                // after navigating.
                binding.componentOrderBottom.setLOnClickListener {
                    Router.startFromContext(
                        this@PayResultActivity,
                        "/match/activity_home",
                        bundle = bundleOf("activityCode" to orderPayEvent.raceId)
                    )
                }
                binding.componentOrderBottom.setROnClickListener {
                    Router.startFromContext(
                        this@PayResultActivity,
                        "/order/activity_order_detail",
                        bundle = bundleOf(
                            "orderId" to orderId
                        )
                    )
                }
            }

            40 -> {
                binding.componentOrderBottom.leftText = "返回首页"
                binding.componentOrderBottom.rightText = "查看优惠券"
                // Only the right action changes, and it just closes the screen. The left button
                // keeps its earlier listener, for example going to the main screen.
                binding.componentOrderBottom.setROnClickListener {
                    finish()
                }
            }
        }
    }

    /**
     * Retries by calling itself. Each response adds one to the shared retryCount, whether it
     * failed or came back empty.
     */
    private fun createPosterShare(orderId: String, posterTemplateId: String) {
        OrderApiProvider.apiService.createPosterShare(
            hashMapOf(
                "orderId" to orderId,
                "posterTemplateId" to posterTemplateId
            )
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<String>() {
                override fun onFailure(e: ApiException?) {
                    // Failures retry at once with no delay. Example: failures at counts 1 and 2
                    // each retry; the third failure reaches 3, hides loading and shows the error.
                    retryCount++
                    if (retryCount >= 3) {
                        hideLoading()
                        ToastUtils.show(e?.message)
                    } else {
                        createPosterShare(orderId, posterTemplateId)
                    }
                }

                override fun onSuccess(t: String?) {
                    // An empty success counts as an attempt, the same as a failure.
                    retryCount++
                    if (t.isNullOrEmpty()) {
                        // 重试
                        if (retryCount < 3) {
                            // Waits one second on the main thread without blocking it, then asks
                            // again.
                            scope.launch {
                                delay(1000)
                                createPosterShare(
                                    orderId,
                                    posterTemplateId
                                )
                            }
                        } else {
                            // Gives up silently after the third attempt; no message is shown.
                            hideLoading()
                        }
                        return
                    }
                    // A non-empty result is treated as the image URL and passed under
                    // "share_img_url". Loading is hidden after navigation starts.
                    bundleOf("share_img_url" to t).apply {
                        Router.navigateWithBundle("/szxd/share_image", this)
                    }
                    hideLoading()
                }
            })
    }

    companion object
}
