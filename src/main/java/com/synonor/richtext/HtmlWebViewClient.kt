/*
 * Handles page events for WebViews that show rich HTML: after each load it injects the image-click
 * script, and it sends every navigation request to another app as an ACTION_VIEW intent.
 */
package com.synonor.richtext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import web.html.HtmlHelper

class HtmlWebViewClient(private val context: Context?) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        HtmlHelper.injectImageClickScript(view)
    }

    override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
    ): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, request?.url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        // Returning true means the WebView never follows the link itself, even when no app could
        // open it.
        return true
    }

}
