/*
 * Entry point for the one-tap login flows. The setup methods initialise an SDK helper and attach a
 * page config from AuthPageConfig.FACTORY; the request methods check login state and availability
 * before asking that helper for a token. setupPhoneBindPage has to come before requestLoginToken,
 * since AliyunAuthHelper's SDK calls do nothing until initSdk has run.
 */
package com.synonor.account.login.aliyun

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.synonor.common.utils.LoginManager

class AliyunLoginManager {
    companion object {
        /**
         * Lazily built shared instance; the class keeps no state of its own.
         */
        val instance: AliyunLoginManager by lazy {
            AliyunLoginManager()
        }
    }

    /**
     * Initialises the SDK first so the factory receives a live authHelper rather than null.
     */
    fun setupPhoneBindPage(activity: Activity?) {
        AliyunAuthHelper.initSdk(
            LoginConfigProvider.getVendorConfig(), activity
        )
        // 1: 全屏竖屏绑定页
        AliyunAuthHelper.pageConfig = AuthPageConfig.FACTORY.create(
            1, activity,
            AliyunAuthHelper.authHelper
        )
    }

    fun setupNormalLoginPage(activity: Activity?) {
        AliyunLoginHelper.initAuthHelper(
            LoginConfigProvider.getVendorConfig(), activity
        )
        // 0: 默认登录页
        AliyunLoginHelper.callback = AuthPageConfig.FACTORY.create(
            0, activity,
            AliyunLoginHelper.authHelper
        )
    }

    /**
     * callBack gets null only when a user is already logged in. On the SDK path the wrapper drops
     * null and empty tokens, so there callBack only ever sees a real token, and a failure reaches
     * the caller through initFail.
     */
    fun requestLoginToken(context: Context?, callBack: (String?) -> Unit, initFail: () -> Unit) {
        if (LoginManager.isLoggedIn()) {
            callBack.invoke(null)
        } else {
            // When the environment check has turned this off, initFail runs at once.
            if (AliyunAuthHelper.enabled) {
                AliyunAuthHelper.configureAuthUi(context)
                AliyunAuthHelper.getLoginToken(
                    5000,
                    context,
                    { token -> if (!TextUtils.isEmpty(token)) callBack.invoke(token) },
                    initFail
                )
            } else {
                initFail.invoke()
            }
        }
    }

    fun requestWxLoginToken(
        context: Context?,
        obtainTokenCallBack: (String?) -> Unit,
        wxLoginClickCallBack: () -> Unit,
        initFail: () -> Unit
    ) {
        if (LoginManager.isLoggedIn()) {
            obtainTokenCallBack.invoke(null)
        } else {
            if (AliyunLoginHelper.available) {
                AliyunLoginHelper.configureUi(context)
                AliyunLoginHelper.requestLoginToken(
                    5000,
                    context,
                    { token -> if (!TextUtils.isEmpty(token)) obtainTokenCallBack.invoke(token) },
                    initFail,
                    wxLoginClickCallBack
                )
            } else {
                initFail.invoke()
            }
        }
    }
}
