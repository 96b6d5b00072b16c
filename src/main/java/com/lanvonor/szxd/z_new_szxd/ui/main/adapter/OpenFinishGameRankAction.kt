/*
 * Opens the finish-game log's user ranking page in a web view with no title or share, using the
 * adapter's context. A null log or URL resolves from an empty string.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.z_new_szxd.bean.FinishGameLog
import com.synonor.common.webview.OpenWebviewUtils
import app.web.WebLinkHelper

class OpenFinishGameRankAction(
    private val adapter: MineSportAdapter,
    private val log: FinishGameLog?
) : () -> Unit {
    override fun invoke() {
        OpenWebviewUtils.openWebView(
            adapter.context,
            WebLinkHelper.resolveUrl(log?.userRankUrl ?: ""),
            isShowTitle = false,
            isShowShare = false,
        )
    }
}
