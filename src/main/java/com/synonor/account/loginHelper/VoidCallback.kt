/*
 * Adapts an API observer whose result is ignored; errors show a toast, then reach the failure
 * lambda.
 */
package com.synonor.account.loginHelper

import api.ApiException
import api.ApiObserver
import util.ToastUtils

class VoidCallback(
    private val callBackSuccess: () -> Unit,
    private val callBackFailure: (ApiException?) -> Unit
) :
    ApiObserver<Any>() {
    override fun onError(e: ApiException?) {
        ToastUtils.showToast(e?.errorMessage)
        callBackFailure.invoke(e)
    }

    /**
     * The result value is discarded; only success itself is signalled.
     */
    override fun onSuccess(result: Any?) {
        callBackSuccess.invoke()
    }
}
