/*
 * Serves as the lambda fed with login data. It wraps its two result lambdas in a LoginResultRouter
 * and hands its proxy a request built from them.
 */
package com.synonor.account.loginHelper

import com.synonor.router.model.login.LongMarchUserBean
import app.util.ActivityStack

internal class LoginStarter(
    private val loginProxy: LoginProxy,
    private val loginType: Int,
    private val callBackSuccess: (LongMarchUserBean?) -> Unit,
    private val callBackFailure: (LoginException?) -> Unit
) : (LoginData) -> Unit {

    override fun invoke(loginData: LoginData) {
        // The activity is read when data arrives, not when the starter is built.
        val activity = ActivityStack.getInstance().currentActivity()
        val callback = LoginResultRouter(callBackSuccess, callBackFailure)
        loginProxy.login(LoginRequest(activity, loginType, loginData, callback))
    }
}
