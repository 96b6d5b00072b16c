/*
 * Shows one refund's details and lets the user cancel or resubmit it. initData takes the sub order
 * id and the race fields from the intent, initView fills the race card with them, and loadData
 * fetches the refund by sub order id. The success callback stores refundType, refundId and
 * subOrderPrice before rendering, because the cancel and resubmit buttons it sets up read these
 * fields when tapped. Cancelling goes through CancelRefundObserver, which posts an event and
 * closes the apply screen and this one. Resubmitting routes back to "/order/applyRefund" with the
 * stored fields.
 */
package com.synonor.order.refund

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.util.ActivityStack
import app.util.DateUtils2
import app.util.PriceFormatter
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import org.greenrobot.eventbus.EventBus
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import com.synonor.common.widget.CzBottomLCRButton
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.bean.RefundDetailInfo
import com.synonor.order.bean.RefundIdParam
import com.synonor.order.bean.SubOrderIdParam
import com.synonor.order.databinding.ActivityRefundDetailBinding
import com.synonor.router.navigator.Router
import listener.ClickAction
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import order.api.OrderApiProvider
import order.ui.OrderDataProvider
import event.EventMessage
import rx.RxSchedulers
import androidx.core.content.ContextCompat

/**
 * <pre>
 * @description 退款详情
 * </pre>
 *
 */
@Route(path = "/order/refundDetail")
class RefundDetailActivity : BaseActivity() {

    companion object

    /**
     * A lazy binding whose first access inflates the layout and sets it as the content view
     * through BindingInflater.
     */
    private val binding by lazy(BindingInflater(activity = this))

    // 初始化重新申请退款按钮
    private fun initRecallButton() {
        // Reuses the tvCancel bottom bar for resubmitting: it is made visible, and its right
        // button gets the accent colour, a new label and a new click listener.
        binding.tvCancel.visibility = View.VISIBLE
        binding.tvCancel.btnShowVisibility = CzBottomLCRButton.Companion.ButtonVisibility.GONE
        binding.tvCancel.rightBtnMode = 0
        binding.tvCancel.rightBackgroundColor = ContextCompat.getColor(this, R.color.colorAccent)
        binding.tvCancel.rightText = "重新申请退款"
        // The extras come from initData (race fields, sub order id) and from the loadData response
        // (refundId, subOrderPrice), so this button is set up only after that response has
        // arrived.
        binding.tvCancel.setROnClickListener {
            // 重新申请退款
            Router.startFromContext(
                this@RefundDetailActivity,
                "/order/applyRefund",
                bundleOf(
                    "sub_order_id" to subOrderId,
                    "sub_order_price" to subOrderPrice,
                    "race_name" to raceName,
                    "race_img" to raceImg,
                    "item_name" to itemName,
                    "spec_name" to specName,
                    "refund_id" to refundId
                )
            )
            // Closing the detail screen means Back from the apply screen does not return to the
            // status shown before the resubmit.
            finish()
        }
    }

    // 子订单id
    private var subOrderId: String? = null

    //赛事名称
    private var raceName: String? = null

    //赛事封面图片
    private var raceImg: String? = null

    //赛事项目名称
    private var itemName: String? = null

    //赛事项目套餐
    private var specName: String? = null

    // 退款商品ID
    private var refundId: String? = null

    // 申请退款金额
    private var subOrderPrice: String? = null

    // 退款类型
    private var refundType = 2

    /**
     * Only the sub order id and the race fields come from the intent; refundId, price and refund
     * type are filled in later from the server response.
     */
    override fun initData(extras: Bundle?) {
        subOrderId = intent.getStringExtra("sub_order_id")
        raceName = intent.getStringExtra("race_name")
        raceImg = intent.getStringExtra("race_img")
        itemName = intent.getStringExtra("item_name")
        specName = intent.getStringExtra("spec_name")
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("退款详情")
            .create()
    }

    /**
     * Uses the values read in initData; a null or empty project or package name hides its row
     * instead of showing a blank line.
     */
    override fun initView() {
        binding.componentOrderRace.apply {
            imgRace
                .loadImage(
                    raceImg,
                    RatioBitmapGenerator.instance.oneToOne
                )
            tvRaceName.text = raceName
            tvRaceProjectName.text = itemName
            tvRaceProjectName.visibility = if (itemName.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvRaceComboName.text = specName
            tvRaceComboName.visibility = if (specName.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The request is keyed by subOrderId, and its response drives every status-dependent view
     * below.
     */
    override fun loadData() {
        OrderApiProvider.apiService
            .getRefundDetail(SubOrderIdParam(subOrderId = subOrderId))
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<RefundDetailInfo>() {
                // On failure only a toast is shown, so the screen keeps the race card and the
                // layout's default status views.
                override fun onFailure(exception: ApiException?) {
                    ToastUtils.show(exception?.errorMessage)
                }

                // For example, a response with refundPrice 12.5 and no supportRefundType leaves
                // refundType at 2 and sets subOrderPrice to 12.5 as formatted; a null price is
                // formatted as 0.0.
                override fun onSuccess(info: RefundDetailInfo?) {
                    //退款类型
                    refundType = info?.supportRefundType ?: 2
                    //退款Id
                    refundId = info?.id
                    //申请退款金额
                    subOrderPrice = PriceFormatter.format(info?.refundPrice ?: 0.0)
                    // Reason code 5 shows the user's free-text otherReason. Any other code is
                    // matched against OrderDataProvider.refundReasons, and a code with no match
                    // gives a null text.
                    if (info?.refundReason == 5) {
                        binding.componentOrderSeeRefundReason.setRightText(info.otherReason)
                    } else {
                        //退款原因
                        binding.componentOrderSeeRefundReason.setRightText(
                            OrderDataProvider.refundReasons.firstOrNull {
                                it.code == info?.refundReason
                            }?.name
                        )
                    }
                    //退款金额
                    binding.tvOrderSeeRefundAmount.text =
                        PriceFormatter.format(info?.refundPrice ?: 0.0)
                    //申请时间
                    binding.componentOrderSeeRefundTime.setRightText(
                        DateUtils2.formatTime(
                            info?.createTime ?: 0, DateUtils2.DEFAULT_PATTERN
                        )
                    )
                    //退款编号
                    binding.componentOrderSeeRefundNum.setRightText(info?.id)
                    //退款状态
                    when (info?.status) {
                        // Statuses 0 and 2 both show as waiting. The cancel button is shown only
                        // when refundType is not 1 and allowRecallFlag is true, for example type 2
                        // with the flag set; otherwise tvCancel's visibility is not changed here.
                        0, 2 -> {
                            //等待商家处理
                            binding.layoutOrderStatus.tvOrderStatus.text = "等待退款"
                            binding.layoutOrderStatus.tvStatusDescribe.text = "您已发起退款申请，请耐心等待"
                            //点描述
                            binding.tvRefundPointDescribe.text =
                                "如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理"
                            //退款类型不为1且允许撤销时，才显示撤销退款
                            if (1 != refundType) {
                                if (info?.allowRecallFlag == true) {
                                    binding.tvCancel.visibility = View.VISIBLE
                                    binding.tvCancel.setROnClickListener {
                                        //发起撤销申请
                                        ImageHeaderDialogFragment.Builder(supportFragmentManager)
                                            .setTitle("温馨提示")
                                            .setContent("您将撤销本次申请，如果问题未解决，您还可以再次发起，确定继续吗？")
                                            .setConfirmText("确定")
                                            .setCancelText("取消")
                                            .setClickAction(object : ClickAction() {
                                                // Runs only after the user confirms in the dialog;
                                                // refundId is the value stored from the response.
                                                override fun onClick() {
                                                    OrderApiProvider.apiService
                                                        .cancelRefund(RefundIdParam(refundId))
                                                        .compose(RxSchedulers.applySchedulers(this@RefundDetailActivity))
                                                        .subscribe(CancelRefundObserver(this@RefundDetailActivity))
                                                }
                                            })
                                            .show()
                                    }
                                }
                            }
                        }
                        // 商品退款失败
                        1 -> {
                            // 退款失败
                            binding.layoutOrderStatus.tvOrderStatus.text = "退款失败"
                            //时间
                            binding.layoutOrderStatus.tvStatusDescribe.text =
                                DateUtils2.formatTime(info?.updateTime ?: 0, DateUtils2.DEFAULT_PATTERN)
                            //点描述
                            binding.tvRefundPointDescribe.text = "退款失败原因：${info?.refuseReason}"
                            //支持重新申请且退款类型不为1时，才显示重新申请退款
                            if (info?.supportResubmitFlag == true
                                && 1 != refundType
                            ) {
                                // Resubmitting is offered only when the server allows it and the
                                // refund type is not 1; cancelled refunds below follow the same
                                // rule.
                                initRecallButton()
                            }
                        }
                        // 商品退款取消
                        3 -> {
                            // A cancelled refund shows its cancel time inside the description,
                            // with updateTime falling back to 0 when it is missing.
                            binding.layoutOrderStatus.tvOrderStatus.text = "退款取消"
                            //取消时间
                            binding.layoutOrderStatus.tvStatusDescribe.text =
                                "您已于${DateUtils2.formatTime(info?.updateTime ?: 0, DateUtils2.DEFAULT_PATTERN)}取消退款申请"
                            //点描述
                            binding.tvRefundPointDescribe.text = "您可以修改退款申请后再次发起，商家会重新处理"
                            //支持重新申请且退款类型不为1时，才显示重新申请退款
                            if (info?.supportResubmitFlag == true
                                && 1 != refundType
                            ) {
                                initRecallButton()
                            }
                        }
                        // 商品退款完成
                        4 -> {
                            // A completed refund shows the update time plus the arrival note,
                            // lists the payment channel and amount, and hides tvCancel.
                            binding.layoutOrderStatus.tvOrderStatus.text = "已退款"
                            //时间
                            binding.layoutOrderStatus.tvStatusDescribe.text = DateUtils2.formatTime(
                                info?.updateTime ?: 0, DateUtils2.DEFAULT_PATTERN
                            ) + "\n退款费用预计3-5天到账"
                            //点描述    1,代表支付宝。3,代表微信
                            val wayPayType = when (info?.paymentChannel) {
                                1 -> "支付宝"
                                3 -> "微信"
                                else -> ""
                            }
                            binding.tvRefundPointDescribe.text =
                                "·退回：${wayPayType}支付账户\n" +
                                        "·退款：¥${PriceFormatter.format(info?.refundPrice ?: 0.0)}"
                            //取消订单  隐藏
                            binding.tvCancel.visibility = View.GONE
                        }
                        else -> {
                            //其他取消订单隐藏
                            binding.tvCancel.visibility = View.GONE
                        }

                    }

                }
            })
    }

    /**
     * Serves as the lazy initializer for binding: inflating and setContentView happen together, so
     * the first read of binding attaches the layout to the activity.
     */
    class BindingInflater(private val activity: Activity) :
        Function0<ActivityRefundDetailBinding> {
        override fun invoke(): ActivityRefundDetailBinding {
            return ActivityRefundDetailBinding.inflate(activity.layoutInflater)
                .apply { activity.setContentView(root) }
        }
    }

    /**
     * A nested class that holds the activity explicitly, so that a successful cancel can finish
     * it.
     */
    class CancelRefundObserver(private val activity: RefundDetailActivity) :
        ApiObserver<Any>() {
        override fun onFailure(exception: ApiException?) {
            ToastUtils.show(exception?.errorMessage)
        }

        /**
         * On success, an EventMessage with this code is posted on the default EventBus for its
         * subscribers and a toast is shown. ApplyRefundActivity is then finished through
         * ActivityStack, and after it this detail screen.
         */
        override fun onSuccess(t: Any?) {
            // 分发撤销退款事件
            EventBus.getDefault().post(EventMessage<Any>(212995))
            ToastUtils.show("撤销退款成功")
            // 关闭申请页面
            ActivityStack.getInstance().finishActivity(ApplyRefundActivity::class.java)
            // 关闭详情
            activity.finish()
        }
    }
}
