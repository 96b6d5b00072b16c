/*
 * Handles the page's szxdPay4NFT command. It reads the order fields, asks PayResultHandler for
 * online payment data on the main thread, and then starts the payment from MainActivity with a
 * PayResultCallback that reloads the web view. Request errors go to PaymentErrorHandler.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import androidx.annotation.Keep
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.common.webview.impl.Command
import com.synonor.pay.bean.OnlinePaymentBean
import com.synonor.webview.CallbackToWebviewInterface
import app.util.ActivityStack
import ui.PayResultHandler

@Keep
class PayWebViewCommand : Command {

    override fun commandName(): String {
        return "szxdPay4NFT"
    }

    @Throws(RemoteException::class)
    override fun execute(
        parameters: Map<String, Any>,
        callback: CallbackToWebviewInterface
    ) {
        val paymentAmount = parameters["paymentAmount"]
        val paymentChannelType = parameters["paymentChannelType"]
        val platformOrderNo = parameters["platformOrderNo"]
        val cashierDeskConfigId = parameters["cashierDeskConfigId"]
        val orderType = parameters["orderType"]
        // The page is told to clear its backdrop before the request is even posted, so this
        // happens whether or not the payment later succeeds.
        callback.onResult("clearBackdropApp", "")
        Handler(Looper.getMainLooper()).post {
            PayResultHandler.requestOnlinePayment(
                paymentAmount.toString(),
                paymentChannelType.toString().toDouble().toInt(),
                platformOrderNo.toString(),
                cashierDeskConfigId.toString(),
                orderType.toString().toDouble().toInt(),
                null,
                { bean: OnlinePaymentBean? ->
                    ActivityStack.getInstance().findActivity(MainActivity::class.java)?.let { activity ->
                        bean?.result?.takeIf { it.isNotEmpty() }?.let { orderInfo ->
                            PayResultHandler.startPay(
                                activity,
                                orderInfo,
                                paymentChannelType.toString().toDouble().toInt(),
                                PayResultCallback(callback = callback, orderId = platformOrderNo)
                            )
                        }
                    }
                },
                PaymentErrorHandler
            )
        }
    }
}
