/*
 * Answers kSzxdWebStatusBarController by switching the status bar font between dark and light
 * through ImmersionBar on the main thread, treating the context as an Activity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

@Keep
class SetStatusBarCommand : ICommandService {
    override fun commandName(): String {
        return "kSzxdWebStatusBarController"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        // Get the status bar mode from parameters
        Handler(Looper.getMainLooper()).post {
            val mode = parameters["mode"]

            // Only the exact string "dark" selects dark font; any other value, including a missing
            // mode, gives light font.
            if (mode == "dark") {
                ImmersionBar.with((context as Activity)).statusBarDarkFont(true).init()

            } else {
                ImmersionBar.with((context as Activity)).statusBarDarkFont(false).init()
            }

        }

    }
}
