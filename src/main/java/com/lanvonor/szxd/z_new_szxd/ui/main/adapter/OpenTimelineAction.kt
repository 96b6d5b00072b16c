/*
 * Opens the timeline page from the basic year-data item in a web view with the title and share
 * hidden. A null item or timeLineUrl is passed to resolveUrl as an empty string.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.z_new_szxd.bean.YearDataBasicBean
import com.synonor.common.webview.OpenWebviewUtils
import app.web.WebLinkHelper

class OpenTimelineAction(
    private val adapter: MineSportAdapter,
    private val item: YearDataBasicBean?,
) : () -> Unit {
    override fun invoke() {
        OpenWebviewUtils.openWebView(
            adapter.context,
            WebLinkHelper.resolveUrl(item?.timeLineUrl ?: ""),
            isShowTitle = false,
            isShowShare = false,
        )
    }
}
