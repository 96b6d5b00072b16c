/*
 * Opens the finish-count ranking page in a web view with the title and share hidden, using the
 * adapter's context. A null item or URL becomes an empty string before WebLinkHelper.resolveUrl.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.z_new_szxd.bean.YearDataRaceGradeSpecificTypeBean
import com.synonor.common.webview.OpenWebviewUtils
import app.web.WebLinkHelper

class OpenFinishCountRankAction(
    private val adapter: MineSportAdapter,
    private val item: YearDataRaceGradeSpecificTypeBean?,
) : () -> Unit {
    override fun invoke() {
        OpenWebviewUtils.openWebView(
            adapter.context,
            WebLinkHelper.resolveUrl(item?.finishCountRankUrl ?: ""),
            isShowTitle = false,
            isShowShare = false,
        )
    }
}
