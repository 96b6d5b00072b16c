/*
 * Declares two ways to show web content. One opens a page for a URL with a title, optional back,
 * close and refresh buttons, toolbar data and display modes; the other builds a Fragment.
 */
package com.synonor.common.webview.impl

import android.content.Context

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import com.synonor.common.webview.ToolBarRightData

@Keep
interface IWebViewService {
    /**
     * 打开web
     */
    fun startWebViewActivity(
        context: Context,
        url: String,
        title: String = "",
        showBackButton: Boolean = false,
        showCloseButton: Boolean = false,
        showRefreshButton: Boolean = false,
        toolBarRightData: ToolBarRightData = ToolBarRightData("", null),
        immersive: Boolean = false,
        fullScreen: Boolean? = false
    )

    fun getWebViewFragment(url: String, showTitleBar: Boolean): Fragment

}
