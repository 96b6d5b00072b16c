/*
 * Singleton gate that runs a block at once when LoginManager reports a logged-in user, and
 * otherwise routes to the login screen without running or keeping the block.
 */
package common.app.main.module.login

import android.content.Context
import com.synonor.common.utils.LoginManager
import com.synonor.router.navigator.Router

/**
 * 已登录时执行 block，否则打开登录页
 */
class LoginChecker private constructor() {

    fun checkLogin(context: Context?, block: () -> Unit) {
        if (LoginManager.isLoggedIn()) {
            block()
        } else {
            Router.navigate(context, "/account/LoginActivity")
        }
    }

    companion object {
        private val instance = LoginChecker()

        fun getInstance() = instance
    }
}
