/*
 * Handles "hideLoading" by hiding the shared LoadingUtils indicator on the main thread, ignoring
 * the parameters and sending no result back through the callback.
 */
package com.synonor.common.webview.command

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.synonor.common.utils.LoadingUtils
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

@Keep
class HideLoadingCommand: ICommandService {
    override fun commandName(): String = "hideLoading"
    override fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback) {
        Handler(Looper.getMainLooper()).post {
            LoadingUtils.hideLoading()
        }
    }
}
