/*
 * Bridge command that returns the current login token to the web page under
 * getJavaScriptBridgeAppToken.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.RemoteException
import androidx.annotation.Keep
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.impl.Command
import com.synonor.webview.CallbackToWebviewInterface

@Keep
class GetTokenCommand : Command {
    override fun commandName(): String {
        return "kSzxdWebGetToken"
    }

    @Throws(RemoteException::class)
    override fun execute(
        parameters: Map<String, Any>,
        callback: CallbackToWebviewInterface
    ) {
        // The token is passed on exactly as LoginManager returns it, and the parameters map is
        // ignored.
        val token = LoginManager.getToken()
        callback.onResult("getJavaScriptBridgeAppToken",token)
    }
}
