/*
 * Opens the user agreement, authentication agreement and privacy policy pages in a web view
 * reached through the router. Each method looks up the web view service by route, passes a URL
 * from AgreementUrls with a fixed page title, and does nothing when the lookup does not yield a
 * RouterService.
 */
package com.synonor.common.utils

import android.content.Context
import com.synonor.router.RouterService
import com.synonor.router.navigator.Router
import app.init.AgreementUrls

/**
 * 协议、隐私政策页跳转
 */
object AgreementNavigator {

    fun openUserAgreement(context: Context) {
        val service = Router.navigate("/webview/openWebView") as? RouterService
        service?.openWebView(
            context,
            AgreementUrls.getUserAgreementUrl(),
            "用户协议"
        )
    }

    fun openAuthAgreement(context: Context) {
        val service = Router.navigate("/webview/openWebView") as? RouterService
        service?.openWebView(
            context,
            AgreementUrls.getAuthenticationUrl(),
            "认证协议"
        )
    }

    fun openPrivacyPolicy(context: Context) {
        val service = Router.navigate("/webview/openWebView") as? RouterService
        service?.openWebView(
            context,
            AgreementUrls.getPrivacyUrl(),
            "隐私政策"
        )
    }
}
