/*
 * Takes a new token from the web page and stores it in the saved user. It then opens the NFT index
 * page in a new webview with the current token as evidence, and closes the calling webview.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import androidx.annotation.Keep
import app.util.AppContext
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.webview.impl.Command
import com.synonor.webview.CallbackToWebviewInterface
import app.network.ApiConfig

@Keep
class NftAuthCommand: Command {
    override fun commandName(): String = "szxdUpdateToken"

    @Throws(RemoteException::class)
    override fun execute(parameters: Map<String, Any>, callback: CallbackToWebviewInterface) {
        val newToken = parameters["newToken"] as String
        val longMarchUserBean = LoginManager.loadLongMarchUser()
        // An empty token leaves the old one in place, but the user is saved either way.
        if (newToken.isNotEmpty()) {
            // 用新的token替换旧的
            longMarchUserBean.token = newToken
        }
        LoginManager.saveUser(longMarchUserBean)
        val handler = Handler(Looper.getMainLooper())
        // The URL is built inside the posted block, so getToken is read after the save above.
        handler.post {
            OpenWebviewUtils.openWebView(
                context = AppContext.getContext(),
                url = "${ApiConfig.raceUrl}#/nftIndex?evidence=${LoginManager.getToken()}&terminalType=1",
                isShowTitle = false
            )
        }
        // Runs at once on the calling thread, so it happens before the posted openWebView.
        callback.finishWebview()
    }
}
