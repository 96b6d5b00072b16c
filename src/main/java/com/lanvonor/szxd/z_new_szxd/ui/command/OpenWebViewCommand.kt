/*
 * Answers a web-page command by opening the page named in its linkUrl parameter in a new web view,
 * after resolving the address through WebLinkHelper.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import app.web.WebLinkHelper

import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.impl.Command
import com.synonor.webview.CallbackToWebviewInterface

import app.util.AppContext

@Keep
class OpenWebViewCommand : Command{
    override fun commandName(): String {
        return "kSzxdWebCustomPushWebVC"
    }

    override fun execute(parameters: Map<String, Any>, callback: CallbackToWebviewInterface) {
        // Posting to the main looper means the web view is opened on the main thread, whatever
        // thread execute is called on.
        Handler(Looper.getMainLooper()).post {

            // Without linkUrl nothing happens.
            if (parameters.containsKey("linkUrl")) {
                val homePopUrl = parameters["linkUrl"].toString()
                OpenWebviewUtils.openWebView(
                    AppContext.context, WebLinkHelper.resolveUrl(
                        homePopUrl
                    ), null, false, false
                )
            }
        }
    }
}
