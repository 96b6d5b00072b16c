/*
 * Drives online payment in two steps: requestOnlinePayment asks the server for the channel's
 * payment data, then startPay hands that data to the matching SDK. Results reach a
 * PayResultListener. The Alipay path always reports on the main thread, the WeChat path reports
 * here only when it cannot send, and the channels without an SDK fail at once. BankCallbackHandler
 * only logs what a bank app returns.
 */
package ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import api.ApiException
import api.ApiObserver
import api.PaymentContext
import api.PayResultCode
import app.util.JsonUtils
import com.synonor.base.view.LoadingView
import com.alipay.sdk.app.PayTask
import com.synonor.pay.WxReq
import com.synonor.pay.bean.OnlinePaymentBean
import com.synonor.pay.bean.OnlinePaymentParam
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import order.api.OrderApiProvider
import rx.RxSchedulers
import util.ToastUtils

/**
 * Asks the server for a payment and hands it to the channel's SDK.
 */
object PayResultHandler {

    /**
     * One shared handler for the whole process.
     */
    val handler = BankCallbackHandler()

    class BankCallbackHandler {
        /** The bank app only hands back where it left off; the payer's screen asks the server. */
        fun handleResult(param: String) {
            Log.d("PayResultHandler", "bank callback: $param")
        }
    }

    fun requestOnlinePayment(
        paymentAmount: String,
        paymentChannelType: Int,
        platformOrderNo: String?,
        cashierDeskConfigId: String?,
        orderType: Int?,
        view: LoadingView?,
        onSuccess: (OnlinePaymentBean?) -> Unit,
        onError: (ApiException?) -> Unit
    ) {
        val param = OnlinePaymentParam(paymentAmount, paymentChannelType, platformOrderNo, cashierDeskConfigId, orderType)
        // A null view picks applySchedulers; a non-null view picks bindLifecycle, which ties the
        // request to that view.
        OrderApiProvider.apiService.onlinePayment(param)
            .compose(if (view == null) RxSchedulers.applySchedulers() else RxSchedulers.bindLifecycle(view))
            .subscribe(object : ApiObserver<OnlinePaymentBean>() {
                override fun onSuccess(data: OnlinePaymentBean?) = onSuccess.invoke(data)

                override fun onError(e: ApiException?) = onError.invoke(e)
            })
    }

    /** Channel types of the H5 pages: 1 Alipay, 3 WeChat. */
    fun startPay(activity: Activity, orderInfo: String, paymentChannelType: Int, listener: PayResultListener) {
        // Any other channel type falls through with no SDK call and no listener callback.
        when (paymentChannelType) {
            1 -> aliPay(activity, orderInfo, listener)
            // For WeChat the order info is a JSON object, parsed into WxReq before the SDK call.
            3 -> wxPay(activity, JsonUtils.fromJson(orderInfo, WxReq::class.java), listener)
        }
    }

    fun wxPay(activity: Activity, req: WxReq?, listener: PayResultListener) {
        val api = WXAPIFactory.createWXAPI(activity, req?.appid, true)
        // A missing request and an absent WeChat app both end in a toast and a failure, before any
        // field is copied.
        if (req == null || !api.isWXAppInstalled) {
            ToastUtils.showToast("微信未安装")
            listener.onPayFailed()
            return
        }
        // Each server field is copied one to one into the SDK's PayReq.
        val payReq = PayReq()
        payReq.appId = req.appid
        payReq.partnerId = req.partnerid
        payReq.prepayId = req.prepayid
        payReq.packageValue = req.`package`
        payReq.nonceStr = req.noncestr
        payReq.timeStamp = req.timestamp
        payReq.sign = req.sign
        // Only a refused send is reported here; a request that is sent gets no callback in this
        // method.
        if (!api.sendReq(payReq)) listener.onPayFailed()
    }

    fun aliPay(activity: Activity, orderInfo: String, listener: PayResultListener) {
        // The handler is bound to the main looper, so the listener calls below run on the UI
        // thread.
        val main = Handler(Looper.getMainLooper())
        Thread {
            // payV2 blocks until the cashier finishes, which is why it runs on its own thread.
            val result = PayTask(activity).payV2(orderInfo, true)
            main.post {
                // A resultStatus of "9000" counts as success and "6001" as cancelled; any other
                // value, or a null result map, is a failure.
                when (result?.get("resultStatus")) {
                    "9000" -> listener.onPaySuccess()
                    "6001" -> listener.onPayCancelled()
                    else -> listener.onPayFailed()
                }
            }
        }.start()
    }

    // No UnionPay, aggregate, ABC or JD SDK is in the build: those channels answer unpaid.
    fun unionPay(activity: Activity, tn: String, mode: String) {
        ToastUtils.showToast("支付失败")
    }

    fun aggregatePay(activity: Activity, channelCode: String, qrcode: String, listener: PayResultListener) {
        listener.onPayFailed()
    }

    fun abcPay(activity: Activity, postData: String, returnHtml: String?, listener: PayResultListener) {
        listener.onPayFailed()
    }

    fun jdPay(activity: Activity, result: String, listener: PayResultListener) {
        listener.onPayFailed()
    }

    fun mireLia(paymentContext: PaymentContext, json: String, returnHtml: String, listener: PayResultListener) {
        // Only a non-SUCCESS code is reported; a successful pay leaves the listener untouched
        // here.
        if (paymentContext.pay(returnHtml, json).code != PayResultCode.SUCCESS) listener.onPayFailed()
    }
}
