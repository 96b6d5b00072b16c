package com.synonor.common.webview.impl

import androidx.annotation.Keep

/**
 * Actions a command may ask of the hosting WebView.
 */
@Keep
interface IWebviewCallback {
    // 允许 WebView 刷新
    fun refreshWebview(url: String)

    // 允许 WebView 退出当前页面
    fun finishWebview()

    /**
     * Sends a key/value string pair back to the page.
     */
    fun onResult(resultKey: String, resultValue: String)

}
