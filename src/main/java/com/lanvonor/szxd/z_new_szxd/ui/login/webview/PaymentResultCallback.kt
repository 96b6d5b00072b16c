/*
 * Routes an online payment result to the matching result handler. Zero-price orders skip the
 * channel check and open the result page directly; otherwise the channel code given to the
 * constructor picks aliPay, startPay or unionPay, with the activity passed in.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview

import android.text.TextUtils
import com.synonor.pay.bean.OnlinePaymentBean
import ui.PayResultHandler

/**
 * 按 [paymentChannelType] 分发在线支付结果。
 */
internal class PaymentResultCallback(
    private val activity: WebViewActivity,
    private val paymentChannelType: Int,
) : (OnlinePaymentBean?) -> Unit {
    override fun invoke(bean: com.synonor.pay.bean.OnlinePaymentBean?) {
        // A null bean does nothing.
        if (bean != null) {
            if (bean.zeroOrderFlag == true) {
                // A null zeroOrderPayResultFlag counts as failure, since only true is passed on.
                activity.openPayResultByStatus(bean.zeroOrderPayResultFlag == true)
            } else {
                // Codes other than 1, 3 and 5 fall through with no effect; channel 5 also does
                // nothing when returnData is null, with no failure shown.
                when (paymentChannelType) {
                    1 -> {
                        if (!TextUtils.isEmpty(bean.result)) {
                            bean.result?.let { PayResultHandler.aliPay(activity, it, activity) }
                        } else {
                            activity.showPayFailed()
                        }
                    }

                    3 -> {
                        if (!TextUtils.isEmpty(bean.result)) {
                            bean.result?.let {
                                PayResultHandler.startPay(activity, it, 3, activity)
                            }
                        } else {
                            activity.showPayFailed()
                        }
                    }

                    5 -> {
                        bean.returnData?.let {
                            PayResultHandler.unionPay(activity, it, "00")
                        }
                    }
                }
            }
        }
    }
}
