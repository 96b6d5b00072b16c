/*
 * Shows an API error's message as a toast, passing null when the error itself is null.
 */
package com.synonor.pay.activity

import api.ApiException
import util.ToastUtils

internal object ErrorMessageHandler : (ApiException?) -> Unit {
    override fun invoke(error: ApiException?) {
        ToastUtils.showToast(error?.errorMessage)
    }
}
