/*
 * Picks a login proxy from an integer type. For the third-party type, it also starts a ShareSDK
 * authorization whose result comes back through the shared callback. Types 0 to 3 get a built-in
 * handler. Type 4 resolves a platform and resets its stored authorization. It then attaches a
 * ThirdPartyLoginListener and asks for the user.
 */
package com.synonor.account.loginHelper

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.synonor.account.login.third.ThirdLoginHandler
import account.login.LoginDelegate
import app.login.LoginHandler
import login.LoginInvoker
import app.login2.SmsLoginHandler

class LoginHelper2 {
    companion object LoginProxyFactory {

        /**
         * Shared state read by ThirdPartyLoginListener when authorization completes; if it is
         * still null then, the result is dropped.
         */
        var callback: ((LoginData) -> Unit)? = null

        /** Types 0 to 3 map to a built-in proxy, type 4 starts a third-party authorization. */
        fun createProxy(type: Int, integer: Int? = null): LoginProxy? {
            return when (type) {
                0 -> {
                    LoginDelegate()
                }

                1 -> {
                    SmsLoginHandler()
                }

                2 -> {
                    LoginHandler()
                }

                3 -> {
                    LoginInvoker()
                }

                4 -> {
                    createThirdPartyProxy(integer)
                }

                else -> {
                    // Any other type, such as 5 or -1, yields no proxy.
                    null
                }
            }
        }

        fun createThirdPartyProxy(integer: Int?): LoginProxy? {
            // With an unknown platform, nothing is started and no handler is returned.
            val platformName = getPlatformName(integer) ?: return null
            val platform = ShareSDK.getPlatform(platformName)
            platform.isClientValid
            platform.SSOSetting(false)
            // Clearing an existing authorization makes showUser run a fresh one instead of reusing
            // stored credentials.
            if (platform.isAuthValid) {
                platform.removeAccount(true)
            }
            // The listener is attached before showUser so the asynchronous result reaches it; the
            // handler returns before that result arrives.
            platform.setPlatformActionListener(ThirdPartyLoginListener(integer))
            platform.showUser(null)
            return ThirdLoginHandler()
        }

        fun getPlatformName(integer: Int?): String? {
            // Only 1 maps to WeChat: createProxy(4, 1) starts WeChat authorization, while
            // createProxy(4, 2) or a null integer gives null.
            return if (integer == 1) {
                Wechat.NAME
            } else {
                null
            }
        }
    }
}
