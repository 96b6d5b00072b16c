/*
 * Forwards the order-creation response to MovableConfirmOrderActivity.handleOrderResult with
 * auditStatus 1; on error it hides the loading indicator and toasts the message.
 */
package com.synonor.order

import com.synonor.order.bean.CreateOrderBean
import api.ApiException
import api.ApiObserver
import util.ToastUtils

class CreateOrderCallback(private val activity: MovableConfirmOrderActivity) :
    ApiObserver<CreateOrderBean>() {
    override fun onError(e: ApiException?) {
        activity.hideLoading()
        ToastUtils.show(e?.errorMessage)
    }

    override fun onSuccess(result: CreateOrderBean?) {
        activity.handleOrderResult(result, 1)
    }
}
