/*
 * Opens an in-app web view titled with the invite-friends text. It loads the given URL with query
 * parameters for the LoginManager account id, the activity's race id, the login token as evidence,
 * and terminalType=1. The "?" is added directly after url.
 */
package com.synonor.race.activity

import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils

class InviteFriendOpener(private val url: String, private val activity: MatchDetailActivity
) : () -> Unit {

    override fun invoke() {
        val accountId = LoginManager.getAccountId()
        val requestUrl =
            "$url?accountId=$accountId&raceId=${activity.raceId}&evidence=${LoginManager.getToken()}" +
                    "&terminalType=1"
        OpenWebviewUtils.openWebView(activity, requestUrl, "邀请好友", true)
    }
}
