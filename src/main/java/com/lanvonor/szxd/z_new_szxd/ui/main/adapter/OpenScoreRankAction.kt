/*
 * Opens the best-score ranking page in a web view with the title and share hidden, using the
 * adapter's context. A null item or scoreRankUrl resolves from an empty string.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.z_new_szxd.bean.YearDataBestScoreBean
import com.synonor.common.webview.OpenWebviewUtils
import app.web.WebLinkHelper

class OpenScoreRankAction(
    private val adapter: MineSportAdapter,
    private val item: YearDataBestScoreBean?,
) : () -> Unit {
    override fun invoke() {
        OpenWebviewUtils.openWebView(
            adapter.context,
            WebLinkHelper.resolveUrl(item?.scoreRankUrl ?: ""),
            isShowTitle = false,
            isShowShare = false,
        )
    }
}
