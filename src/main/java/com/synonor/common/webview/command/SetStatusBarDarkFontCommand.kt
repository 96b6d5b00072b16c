/*
 * Handles "SET_DARK_FONT" by switching the hosting Activity's status bar text between dark and
 * light through ImmersionBar, on the main thread.
 */
package com.synonor.common.webview.command

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

@Keep
class SetStatusBarDarkFontCommand: ICommandService {
    override fun commandName(): String = "SET_DARK_FONT"
    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        // This is read before posting, so a missing or non-Boolean "darkFont" entry throws on the
        // caller's thread.
        val darkFont = parameters["darkFont"] as Boolean

        Handler(Looper.getMainLooper()).post {
            ImmersionBar.with(context as Activity)
                .statusBarDarkFont(darkFont)
                .init()
        }
    }
}
