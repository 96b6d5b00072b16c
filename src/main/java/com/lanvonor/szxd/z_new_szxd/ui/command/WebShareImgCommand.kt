/*
 * Handles a web-view command by navigating on the main thread to the share-image route, passing
 * the image URL in a bundle.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.synonor.common.webview.impl.Command
import com.synonor.router.navigator.Router
import com.synonor.webview.CallbackToWebviewInterface

@Keep
class WebShareImgCommand : Command {
    override fun commandName(): String {
        return "kSzxdWebShareImg"
    }

    override fun execute(parameters: Map<String, Any>, callback: CallbackToWebviewInterface) {
        Handler(Looper.getMainLooper()).post {
            // A missing key becomes the text "null" and is still passed on.
            val shareImgUrl = parameters["shareImgUrl"].toString()
            Router.navigateWithBundle(
                "/szxd/share_image",
                bundleOf("share_img_url" to shareImgUrl)
            )
        }
    }
}
