/*
 * Toasts an API error's message; PayWebViewCommand uses it as its payment error callback.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import util.ToastUtils
import api.ApiException

internal object PaymentErrorHandler : (ApiException?) -> Unit {
    override fun invoke(it: ApiException?) {
        ToastUtils.show(it?.errorMessage)
    }
}
