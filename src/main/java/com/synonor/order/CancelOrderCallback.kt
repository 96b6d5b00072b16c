/*
 * Shows the API error message, or null if the error is absent; on success it reloads the order
 * detail activity, then shows a cancel-succeeded toast.
 */
package com.synonor.order

import util.ToastUtils
import api.ApiException
import api.ApiObserver

class CancelOrderCallback(private val activity: OrderDetailActivity) : ApiObserver<Any>() {
    override fun onError(e: ApiException?) {
        ToastUtils.show(e?.errorMessage)
    }

    override fun onSuccess(any: Any?) {
        activity.loadData()
        ToastUtils.show("取消成功")
    }
}
