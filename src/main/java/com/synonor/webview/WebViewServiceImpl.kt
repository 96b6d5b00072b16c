/*
 * Implements IWebViewService by delegation: startWebViewActivity opens the page through
 * OpenWebviewUtils, and getWebViewFragment builds a WebViewFragment from an argument Bundle. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.synonor.webview

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import base.BaseFragment
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.ToolBarRightData
import com.synonor.common.webview.impl.IWebViewService
import com.synonor.webview.fragment.WebViewFragment

/**
 * The web container behind IWebViewService, found through SzxdServiceLoader.
 */
@Keep
class WebViewServiceImpl : IWebViewService {

    override fun startWebViewActivity(
        context: Context,
        url: String,
        title: String,
        showBackButton: Boolean,
        showCloseButton: Boolean,
        showRefreshButton: Boolean,
        toolBarRightData: ToolBarRightData,
        immersive: Boolean,
        fullScreen: Boolean?
    ) {
        // A null fullScreen is treated as false, and immersive is passed on as the transparent
        // flag.
        OpenWebviewUtils.openWebView(
            context,
            url,
            title,
            isFullScreen = fullScreen == true,
            toolBarRightData = toolBarRightData,
            isTransparent = immersive
        )
    }

    override fun getWebViewFragment(url: String, showTitleBar: Boolean): Fragment {
        val bundle = Bundle()
        // The keys "url" and "can_go_back" must match what WebViewFragment reads; can_go_back is
        // always true here, and showTitleBar is not put in the bundle.
        bundle.putString("url", url)
        bundle.putBoolean("can_go_back", true)
        return BaseFragment.newInstance(WebViewFragment::class.java, bundle)
    }
}
