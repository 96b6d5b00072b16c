/*
 * Handles the "CLOSE_PAGE" command by asking the webview callback to close the page. The call is
 * posted to the main thread, so execute returns before the page closes.
 */
package com.synonor.common.webview.command

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

@Keep
class FinishCommand: ICommandService {
    override fun commandName(): String = "CLOSE_PAGE"
    override fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback) {
        Handler(Looper.getMainLooper()).post {
            callbacks.finishWebview()
        }
    }
}
