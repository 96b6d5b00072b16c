/*
 * Reads the shared photo wall address each time it is invoked, using an empty string when it is
 * unset. It resolves that address and opens it in a web view on the adapter's context, with no
 * title and both flags false.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.synonor.common.webview.OpenWebviewUtils
import java.util.concurrent.atomic.AtomicReference
import app.web.WebLinkHelper

/** Opens the photo wall page in a web view. */
internal class PhotoWallOpenAction(
    private val outer: MineSportAdapter,
    private val photoWallUrl: AtomicReference<String?>
): () -> Unit {
    override fun invoke() {
        OpenWebviewUtils.openWebView(
            outer.context,
            WebLinkHelper.resolveUrl(photoWallUrl.get()?:""),
            null,
            false,
            false
        )
    }
}
