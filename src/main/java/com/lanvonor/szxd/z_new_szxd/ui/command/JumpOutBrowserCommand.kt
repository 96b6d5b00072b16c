/*
 * Opens a link from the web page in an external browser. execute reads "jumpUrl" from the
 * parameters and posts openInSystemBrowser to the main thread. That method starts a VIEW intent
 * only for http or https links.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

class JumpOutBrowserCommand : ICommandService {

    companion object {
        fun openInSystemBrowser(context: Context, url: String?) {
            if (context is Activity && !url.isNullOrEmpty()) {
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                if (!"http".equals(scheme, ignoreCase = true) &&
                    !"https".equals(scheme, ignoreCase = true)
                ) {
                    return
                }
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = uri
                context.startActivity(intent)
            }
        }
    }

    override fun commandName(): String {
        return "JUMP_OUT_SYSTEM_BROWSER"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        // A missing or non-string jumpUrl becomes null, which openInSystemBrowser ignores.
        val shareUrl = parameters["jumpUrl"] as? String
        Handler(Looper.getMainLooper()).post {
            openInSystemBrowser(context, shareUrl)
        }
    }

}
