/*
 * Lottery action for the finish dialog: it opens the activity's lotteryUrl in a web view with no
 * title, appending the terminal type and the login token as evidence.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils

class EvidenceWebOpener(
    private val activity: SportDetailActivity
) : () -> Unit {

    override fun invoke() {
        if (activity.lotteryUrl.isNullOrEmpty()) return
        OpenWebviewUtils.openWebView(
            context = activity,
            url = "${activity.lotteryUrl}&terminalType=1&evidence=${LoginManager.getToken()}",
            isShowTitle = false,
        )
    }
}
