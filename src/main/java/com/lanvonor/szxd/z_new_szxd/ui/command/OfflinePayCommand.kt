/*
 * Routes a web payment request to the native pay page or the pay result page. The price is parsed
 * and formatted; a price above zero goes to /pay/pay with the formatted amount, and anything else
 * goes straight to /order/pay_result. When from is order-confirm, allowPayFlag gates this path. If
 * that flag fails, the audit, draw and pay result flags decide between the result page and a
 * failure toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import androidx.annotation.Keep
import app.util.BindStateHelper
import app.util.PriceFormatter
import util.ToastUtils
import com.synonor.common.webview.impl.Command
import com.synonor.router.navigator.Router
import com.synonor.webview.CallbackToWebviewInterface
import androidx.core.os.bundleOf

@Keep
class OfflinePayCommand: Command {
    override fun commandName(): String = "kSzxdWebGoPay"

    /**
     * 线下支付
     */
    override fun execute(parameters: Map<String, Any>, callback: CallbackToWebviewInterface) {
        val orderId = parameters["orderId"]
        val from = parameters["from"]
        // A missing key gives the text "null" here and in the parses below, which throws
        // NumberFormatException. For orderType, toInt also rejects decimal text such as "2.0".
        val originPrice = parameters["actualPrice"].toString().toDouble()
        val actualPrice = PriceFormatter.format(originPrice)
        val orderType = parameters["orderType"].toString().toInt()
        if (from == "order-confirm") {
            val allowPayFlag = parameters["allowPayFlag"].toString().toInt()
            if (BindStateHelper.isOne(allowPayFlag)) {
                // The check uses the formatted value, so 12.5 leads to the pay page and 0 to the
                // result page. The amount is formatted a second time for the bundle.
                if (actualPrice.toDouble() > 0) {
                    // 价格大于0需要支付
                    Router.navigateWithBundle(
                        "/pay/pay",
                        bundleOf(
                            "order_id" to orderId,
                            "order_amount" to PriceFormatter.format(actualPrice.toDouble()),
                            "order_type" to orderType
                        )
                    )
                } else {
                    // 价格等于0即无需支付，
                    Router.navigateWithBundle(
                        "/order/pay_result", bundleOf(
                            "order_id" to orderId,
                            "order_type" to orderType
                        )
                    )
                }
            } else {
                // 任一状态为1时进入支付结果页，否则提示支付失败
                val auditStatus = parameters["auditStatus"].toString().toInt()
                // These flags are read only in this branch, so other callers need not send them.
                val drawType = parameters["drawType"].toString().toInt()
                val payResultFlag = parameters["payResultFlag"].toString().toInt()
                if (auditStatus == 1 || drawType == 1 || payResultFlag == 1) {
                    // 原生支付结果页
                    Router.navigateWithBundle(
                        "/order/pay_result", bundleOf(
                            "order_id" to orderId,
                            "order_type" to orderType
                        )
                    )
                } else {
                    ToastUtils.show("支付失败")
                }
            }
        } else {
            // Any other from value, including a missing one, skips all the flags and decides by
            // price alone.
            if (actualPrice.toDouble() > 0) {
                // 价格大于0需要支付
                Router.navigateWithBundle(
                    "/pay/pay",
                    bundleOf(
                        "order_id" to orderId,
                        "order_amount" to PriceFormatter.format(actualPrice.toDouble()),
                        "order_type" to orderType
                    )
                )
            } else {
                // 价格等于0即无需支付，
                Router.navigateWithBundle(
                    "/order/pay_result", bundleOf(
                        "order_id" to orderId,
                        "order_type" to orderType
                    )
                )
            }
        }
    }
}
