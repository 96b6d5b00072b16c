/*
 * Turns LoginCallback results into two lambdas and drops the type. A success also saves the user
 * and opens the main screen.
 */
package com.synonor.account.loginHelper

import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import app.util.ActivityStack

class LoginResultRouter(
    private val callBackSuccess: (LongMarchUserBean?) -> Unit,
    private val callBackFailure: (LoginException?) -> Unit,
) : LoginCallback {

    override fun onFailure(
        type: Int,
        exception: LoginException?
    ) {
        callBackFailure.invoke(exception)
    }

    override fun onSuccess(
        type: Int,
        bean: LongMarchUserBean?
    ) {
        callBackSuccess.invoke(bean)
        // A null bean still reaches the success lambda, which runs before saving. After a null
        // bean, nothing is saved and no navigation happens.
        if (bean != null) {
            LoginManager.saveUser(bean)
            Router.navigateFromContext(
                ActivityStack.getInstance().currentActivity(),
                "/szxd/mainActivity"
            )
        }
    }
}
