/*
 * Checkout screen: the order id, amount and type come from the intent, and the pay channels for
 * the order are fetched. The user marks one channel, and pay hands it to PayResultHandler with
 * this activity as the result listener. A row counts as chosen when its defaultFlag is 1. Every
 * success route, the direct callback or returning with needCheckPay set, ends in openPayResult,
 * which opens the result page and finishes this activity.
 */
package com.synonor.pay.activity

import android.os.Bundle
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.pay.databinding.ActivityPayBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.pay.bean.PayTypeBean
import com.synonor.pay.bean.PayTypeListBean
import com.synonor.pay.bean.PayTypeListParam
import com.synonor.router.navigator.Router
import api.ApiObserver
import api.PaymentContext
import order.api.OrderApiProvider
import pay.ui.PayTypeAdapter
import rx.RxSchedulers
import ui.PayResultHandler
import ui.PayResultListener
import util.ToastUtils

/**
 * 收银台：选择支付方式并支付
 */
@Route(path = "/pay/pay")
class PayActivity : BaseActivity(), PayResultListener {

    private val binding by lazy { ViewBindingInflater(this).invoke() as ActivityPayBinding }
    private val adapter = PayTypeAdapter()

    private var orderId: String? = null
    private var orderAmount: String? = null
    /**
     * 5 when the intent has no order_type; the value is passed on to the payment request and the
     * result page.
     */
    private var orderType: Int = 5
    /**
     * Set from the pay-type list reply; null until that reply arrives.
     */
    private var cashierDeskConfigId: String? = null

    /** Set before the bank app is opened: coming back, the result page asks the server. */
    var needCheckPay = false
    var mireLiaApi: PaymentContext? = null

    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id")
        orderAmount = intent.getStringExtra("order_amount")
        orderType = intent.getIntExtra("order_type", 5)
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this).setTitle("收银台").create()
    }

    override fun initView() {
        binding.tvAmount.text = orderAmount
        binding.lvPayList.adapter = adapter
        // Single choice: the clicked row gets 1 and every other row 0, so pay finds one row at
        // most.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, bean -> bean.defaultFlag = if (index == position) 1 else 0 }
            adapter.notifyDataSetChanged()
        }
        binding.componentOrderBottom.setROnClickListener { pay() }
    }

    override fun loadData() {
        // A missing order id is sent as an empty string.
        OrderApiProvider.apiService.getPayTypeList(PayTypeListParam(orderId ?: "", "1"))
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<PayTypeListBean>() {
                override fun onSuccess(data: PayTypeListBean?) {
                    cashierDeskConfigId = data?.id
                    // A row arriving with defaultFlag 1 is already chosen, so pay works without a
                    // click.
                    adapter.setList(data?.channelDiscountsShowList)
                }
            })
    }

    private fun pay() {
        val payType: PayTypeBean? = adapter.data.firstOrNull { it.defaultFlag == 1 }
        val channelCode = payType?.payChannelCode
        if (channelCode == null) {
            ToastUtils.showToast("请选择支付方式")
            return
        }
        // channelTypes turns the channel code into a number; an unlisted code is sent as 0, and a
        // null amount as an empty string.
        PayResultHandler.requestOnlinePayment(
            orderAmount ?: "",
            channelTypes[channelCode] ?: 0,
            orderId,
            cashierDeskConfigId,
            orderType,
            this,
            PaymentResultHandler(channelCode, this),
            ErrorMessageHandler
        )
    }

    override fun onResume() {
        super.onResume()
        if (needCheckPay) {
            // Cleared first so a later resume cannot open the result page a second time.
            needCheckPay = false
            openPayResult()
        }
    }

    override fun onPaySuccess() = openPayResult()

    /**
     * Failure and cancel only show a toast; the screen stays open so the user can pay again.
     */
    override fun onPayFailed() {
        ToastUtils.showToast("支付失败")
    }

    override fun onPayCancelled() {
        ToastUtils.showToast("取消支付")
    }

    /** The result page shows what the server says of the order. */
    private fun openPayResult() {
        val bundle = Bundle()
        bundle.putString("order_id", orderId)
        bundle.putInt("order_type", orderType)
        Router.startFromContext(this, "/order/pay_result", bundle)
        // Closing the cashier means that going back from the result page does not return here.
        finish()
    }

    companion object {
        // The H5 pages' channel numbers: 1 Alipay, 3 WeChat, 5 UnionPay.
        private val channelTypes = mapOf("alipay" to 1, "wechat" to 3, "unionpay" to 5)
    }
}
