/*
 * Bridge command that opens the race-item claim page using the itemsUrl the web page sends.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import util.ToastUtils
import androidx.core.os.bundleOf
import com.synonor.common.webview.impl.Command
import com.synonor.router.navigator.Router
import com.synonor.webview.CallbackToWebviewInterface

/**
 * @description js交互，调领赛物页面
 */
@Keep
class ClaimArticleSucceedCommand : Command {
    override fun commandName(): String {
        return "szxdToDownItemsPage"
    }

    override fun execute(
        parameters: Map<String, Any>,
        callback: CallbackToWebviewInterface
    ) {
        // Posting to the main looper runs the navigation and the toast on the UI thread, whichever
        // thread execute was called on.
        Handler(Looper.getMainLooper()).post(Runnable {
            // A missing key becomes an empty string and gets the invalid-link toast; non-string
            // values are passed on through toString.
            val url = (parameters.get("itemsUrl") ?: "").toString()
            if (url.isNotEmpty()){
                Router.navigateWithBundle(
                    "/szxd/claimArticleSucceed",
                    bundleOf(Pair("claim_article_code", url))
                )
            }else{
                ToastUtils.showToast("无效链接")
            }
        })
    }

}
