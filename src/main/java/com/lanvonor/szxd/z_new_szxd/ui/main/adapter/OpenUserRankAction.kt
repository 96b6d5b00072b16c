/*
 * Opens the user ranking page for a sport-count item in a web view with no title or share, using
 * the adapter's context. A null item or URL falls back to an empty string.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.z_new_szxd.bean.MineSportCountBean
import com.synonor.common.webview.OpenWebviewUtils
import app.web.WebLinkHelper

class OpenUserRankAction(
    private val adapter: MineSportAdapter,
    private val item: MineSportCountBean?,
) : () -> Unit {
    override fun invoke() {
        OpenWebviewUtils.openWebView(
            adapter.context,
            WebLinkHelper.resolveUrl(item?.userRankUrl ?: ""),
            isShowTitle = false,
            isShowShare = false,
        )
    }
}
