/*
 * Answers the web action by opening the real-name auth route; the parameters and callback are not
 * used.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.synonor.common.webview.impl.Command
import com.synonor.router.navigator.Router
import com.synonor.webview.CallbackToWebviewInterface

@Keep
class JumpAuthCommand: Command {
    override fun commandName(): String = "kSzxdWebPushAuthVC"

    override fun execute(parameters: Map<String, Any>, callback: CallbackToWebviewInterface) {
        val handler = Handler(Looper.getMainLooper())
        // The navigation is posted so that it runs on the main thread, whatever thread execute is
        // called on.
        handler.post {
            Router.navigate("/auth/REAL_NAME")
        }
    }
}
