/*
 * Opens the result's lottery URL in a non-fullscreen web view, appending the terminal type and the
 * login token as query parameters.
 */
package com.synonor.community.activity

import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.community.bean.BindMatchResultBean

class LotteryWebviewAction(
    private val result: BindMatchResultBean,
    private val activity: CompetitionDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        // When lotteryUrl is null, invoking this does nothing.
        result.lotteryUrl?.let {
            OpenWebviewUtils.openWebView(
                activity,
                it + "&terminalType=1&evidence=" + LoginManager.getToken(),
                isFullScreen = false
            )
        }
    }
}
