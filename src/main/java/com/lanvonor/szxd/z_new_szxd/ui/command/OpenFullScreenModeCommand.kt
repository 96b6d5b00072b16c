/*
 * Switches the hosting WebViewActivity into or out of full screen according to modeStatus, on the
 * main thread.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.webview.activity.WebViewActivity

@Keep
class OpenFullScreenModeCommand: ICommandService {
    override fun commandName(): String = "OPEN_FULL_SCREEN_MODE"

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        // The Boolean cast runs first, so a missing or non-Boolean value throws even when the
        // context is not a WebViewActivity. Other contexts are ignored.
        val status = parameters["modeStatus"] as Boolean
        if (context is WebViewActivity) {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                context.setFullScreen(status)
            }
        }
    }
}
