/*
 * Checks ApiException error codes and supplies the OkHttpClient for HttpProxy. Three codes log the
 * user out from the top activity and toast the server message, and a fourth code only toasts.
 * Those four codes return true, and anything else returns false.
 */
package com.lanvonor.szxd.z_new_szxd.http

import com.synonor.common.utils.LoginManager
import app.init.HttpProxy
import api.ApiException
import app.util.ActivityStack
import util.ToastUtils
import okhttp3.OkHttpClient

class ApiErrorHandler : HttpProxy{
    override fun shouldRetry(apiException: Exception?): Boolean {
        if (apiException is ApiException) {
            val errorCode: Int = apiException.errorCode
            when (errorCode) {
                6020104,
                6020106,
                1004010 -> {
                    LoginManager.logout(ActivityStack.getInstance().topActivity)
                    ToastUtils.show(apiException.errorMessage)
                    return true
                }
                1004024 -> {
                    ToastUtils.show(apiException.errorMessage)
                    return true
                }
                else ->{
                }
            }
        }
        return false
    }

    override fun getClient(): OkHttpClient? {
        // A new ApiClient instance is built on each call.
        return com.lanvonor.szxd.z_new_szxd.http.ApiClient()
    }
}
