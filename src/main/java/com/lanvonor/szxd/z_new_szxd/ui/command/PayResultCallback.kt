/*
 * Turns each payment outcome into a reload of the race web app. Success opens the blindBoxOpen
 * route, while failure and cancellation both return to blindBoxPayment, and cancellation also
 * shows a toast.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import app.network.ApiConfig
import util.ToastUtils
import com.synonor.common.utils.LoginManager
import com.synonor.webview.CallbackToWebviewInterface
import ui.PayResultListener

class PayResultCallback(
    private val callback: CallbackToWebviewInterface,
    private val orderId: Any?,
) : PayResultListener {
    override fun onPaySuccess() {
        // Each URL carries the login token as evidence, plus the order id and terminalType=1. The
        // token is read when the outcome arrives, not when the callback is built.
        callback.refreshWebview(
            "${ApiConfig.raceUrl}#/blindBoxOpen?evidence=${LoginManager.getToken()}&orderId=$orderId&terminalType=1"
        )
    }

    override fun onPayFailed() {
        callback.refreshWebview(
            "${ApiConfig.raceUrl}#/blindBoxPayment?evidence=${LoginManager.getToken()}&orderId=$orderId&terminalType=1"
        )
    }

    override fun onPayCancelled() {
        ToastUtils.show("取消支付")
        callback.refreshWebview(
            "${ApiConfig.raceUrl}#/blindBoxPayment?evidence=${LoginManager.getToken()}&orderId=$orderId&terminalType=1"
        )
    }
}
