/*
 * Adapts an API observer for a phone-binding response into two lambdas: an error shows a toast and
 * then reaches the failure lambda, and a success hands on the new token.
 */
package com.synonor.account.loginHelper

import com.synonor.account.bean.BingingPhoneBean
import api.ApiException
import api.ApiObserver
import util.ToastUtils

class BindPhoneCallback(
    private val callBackToken: (String?) -> Unit,
    private val callBackFailure: (ApiException?) -> Unit
) :
    ApiObserver<BingingPhoneBean>() {

    override fun onError(e: ApiException?) {
        ToastUtils.showToast(e?.errorMessage)
        callBackFailure.invoke(e)
    }

    override fun onSuccess(bean: BingingPhoneBean?) {
        // A null bean still invokes the lambda, with a null token.
        callBackToken.invoke(bean?.newToken)
    }
}
