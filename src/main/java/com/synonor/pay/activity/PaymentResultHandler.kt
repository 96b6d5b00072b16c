/*
 * Routes a payment response to the matching PayResultHandler entry point, chosen by the channel
 * code fixed at construction. Each branch reads one response field (result, returnData or
 * returnHtml). If that field is null or empty, it shows a retry toast and returns. Otherwise it
 * passes the field on, with the activity as both host and callback. A channel code that matches no
 * branch does nothing.
 */
package com.synonor.pay.activity

import com.synonor.pay.WxReq
import com.synonor.pay.bean.OnlinePaymentBean
import org.json.JSONObject
import api.PaymentConfig
import ui.PayResultHandler
import app.util.JsonUtils
import util.ToastUtils

internal class PaymentResultHandler(private val channelCode: String, private val activity: PayActivity) :
    (OnlinePaymentBean?) -> Unit {
    override fun invoke(response: OnlinePaymentBean?) {
        // Codes are compared exactly, so "wechat" reads result while "unionpay" reads returnData.
        when (channelCode) {
            "wechat" -> {
                val result = (response?.result)
                if (result.isNullOrEmpty()) {
                    ToastUtils.showToast("请求支付信息失败，请重试")
                    return
                }
                // The wechat result is a JSON string, parsed into WxReq before the call.
                val req = JsonUtils.fromJson(result, WxReq::class.java)
                PayResultHandler.wxPay(activity, req, activity)
            }

            "alipay" -> {
                val response = (response?.result)
                if (response.isNullOrEmpty()) {
                    ToastUtils.showToast("请求支付信息失败，请重试")
                    return
                }
                PayResultHandler.aliPay(activity, response, activity)
            }

            "unionpay" -> {
                val tn = response?.returnData
                if (tn.isNullOrEmpty()) {
                    ToastUtils.showToast("请求支付信息失败，请重试")
                    return
                }
                PayResultHandler.unionPay(activity, tn, "00")
            }

            "mirelia" -> {
                val returnHtml = response?.returnHtml
                if (returnHtml.isNullOrEmpty()) {
                    ToastUtils.showToast("请求支付信息失败，请重试")
                    return
                }
                // Without a mireLiaApi instance the response is dropped silently, with no toast.
                val paymentContext = activity.mireLiaApi
                if (paymentContext != null) {
                    val jo = JSONObject()
                    jo.put("scenecode", "111")
                    // PaymentConfig.enabled is switched off before every mireLia call.
                    PaymentConfig.enabled = false
                    PayResultHandler.mireLia(paymentContext, jo.toString(), returnHtml, activity)
                }
            }

            "union_agg_unionPay", "union_agg_aliPay" -> {
                val qrcode = response?.returnData
                if (qrcode.isNullOrEmpty()) {
                    ToastUtils.showToast("请求支付信息失败，请重试")
                    return
                }
                // Both aggregate codes share this branch and pass the code itself on. The elvis
                // fallback cannot apply, because returnData was already checked above.
                PayResultHandler.aggregatePay(activity, channelCode, response?.returnData ?: "", activity)
            }

            "abcpay" -> {
                val postData = (response?.returnData)
                if (postData.isNullOrEmpty()) {
                    ToastUtils.showToast("请求支付信息失败，请重试")
                    return
                }
                // needCheckPay is raised on the activity before the ABC call. That call also
                // receives returnHtml without any check, so it may be null.
                activity.needCheckPay = true
                PayResultHandler.abcPay(activity, postData, response?.returnHtml, activity)
            }

            "jdpay" -> {
                val result = (response?.result)
                if (result.isNullOrEmpty()) {
                    ToastUtils.showToast("请求支付信息失败，请重试")
                    return
                }

                // As in the aggregate branch, the fallback cannot apply, since result passed the
                // check above.
                PayResultHandler.jdPay(activity, response?.result ?: "", activity)
            }
        }
    }
}
