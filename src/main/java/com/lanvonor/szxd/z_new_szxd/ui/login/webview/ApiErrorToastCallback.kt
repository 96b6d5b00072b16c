/*
 * Single shared callback that toasts an API exception's error message, passing null on when the
 * exception itself is null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview

import api.ApiException
import util.ToastUtils

internal object ApiErrorToastCallback : (ApiException?) -> Unit {
    override fun invoke(exception: ApiException?) {
        ToastUtils.show(exception?.errorMessage)
    }
}
