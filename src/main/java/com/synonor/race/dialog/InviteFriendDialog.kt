/*
 * Holds no state; show builds an InviteFriendOpener for the given URL and screen and runs it at
 * once.
 */
package com.synonor.race.dialog

import com.synonor.race.activity.InviteFriendOpener
import com.synonor.race.activity.MatchDetailActivity

/**
 * 邀请好友（拉新）：打开服务端返回的邀请页
 */
object InviteFriendDialog {
    fun show(url: String, activity: MatchDetailActivity) {
        InviteFriendOpener(url, activity).invoke()
    }
}
