/*
 * Command contract that takes a Context and reports through IWebviewCallback, as the webview
 * command classes implement.
 */
package com.synonor.common.webview.impl

import android.content.Context

import androidx.annotation.Keep

@Keep
interface ICommandService {
    fun commandName(): String
    fun execute(parameters: Map<String, Any>, context: Context, callbacks: IWebviewCallback)
}
