/*
 * Command contract whose execute reports to a CallbackToWebviewInterface, takes no Context and may
 * throw RemoteException.
 */
package com.synonor.common.webview.impl

import android.os.RemoteException

import androidx.annotation.Keep

import com.synonor.webview.CallbackToWebviewInterface

@Keep
interface Command {
    fun commandName(): String
    @Throws(RemoteException::class)
    fun execute(parameters: Map<String, Any>, callback: CallbackToWebviewInterface)
}
