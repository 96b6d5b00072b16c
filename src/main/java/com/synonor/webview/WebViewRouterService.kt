/*
 * ARouter service registered at /webview/openWebView that opens a url through OpenWebviewUtils,
 * passing on the url, the title and whether to show the title.
 */
package com.synonor.webview

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.router.RouterService

/**
 * /webview/openWebView: opens a url in the web container for callers that only know the router.
 */
@Route(path = "/webview/openWebView")
class WebViewRouterService : RouterService {

    /**
     * Nothing to set up, so init is empty.
     */
    override fun init(context: Context?) {}

    override fun openWebView(
        context: Context,
        url: String,
        title: String,
        showTitle: Boolean,
        showClose: Boolean,
        enableJs: Boolean,
        enableZoom: Boolean
    ) {
        OpenWebviewUtils.openWebView(context, url, title, isShowTitle = showTitle)
    }
}
