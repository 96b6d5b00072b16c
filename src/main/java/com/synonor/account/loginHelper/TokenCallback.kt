/*
 * Adapts an API observer for a plain string result into lambdas; errors show a toast first.
 */
package com.synonor.account.loginHelper

import api.ApiException
import api.ApiObserver
import util.ToastUtils

class TokenCallback(
    private val callBackToken: (String?) -> Unit,
    private val callBackFailure: (ApiException?) -> Unit
) :
    ApiObserver<String>() {
    override fun onError(e: ApiException?) {
        ToastUtils.showToast(e?.errorMessage)
        callBackFailure.invoke(e)
    }

    override fun onSuccess(s: String?) {
        // The string, possibly null, is passed on unchanged.
        callBackToken.invoke(s)
    }
}
