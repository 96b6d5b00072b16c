/*
 * Answers "GET_STATUS_BAR_HEIGHT" by posting to the main thread, reading the status bar height
 * through ImmersionBar and returning it as a string under the key "statusBarHeight".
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
class GetStatusBarHeightCommand: ICommandService {
    override fun commandName(): String = "GET_STATUS_BAR_HEIGHT"

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post{
            // The context must be an Activity, or the cast throws on the main thread.
            callbacks.onResult("statusBarHeight", "${ImmersionBar.getStatusBarHeight(context as Activity)}")
        }
    }
}
