/*
 * Handles the web page command "READ_STATEMENT". It saves the statement for AgreementActivity and
 * opens that screen. The registered callback reports "hasRead" back to the page when the agreement
 * finishes without a stored signature.
 */
package com.synonor.agreement

import android.os.Handler
import android.os.Looper
import com.synonor.common.webview.impl.Command
import com.synonor.router.navigator.Router
import com.synonor.webview.CallbackToWebviewInterface
import app.util.SharedPrefs

class ReadStatementCommand : Command {

    override fun commandName(): String {
        return "READ_STATEMENT"
    }

    override fun execute(
        parameters: Map<String, Any>,
        callbacks: CallbackToWebviewInterface
    ) {
        // Runs on the main thread in this order. The text must be in preferences before
        // navigation, because the new screen reads it in initData.
        Handler(Looper.getMainLooper()).post {
            SharedPrefs.putString(
                "AGREEMENT_TEXT",
                (parameters["statement"] ?: "").toString()
            )
            AgreementActivity.registerFinishCallback {
                callbacks.onResult("hasRead", "")
            }
            Router.navigate("/agreement/agreement")
        }
    }

}
