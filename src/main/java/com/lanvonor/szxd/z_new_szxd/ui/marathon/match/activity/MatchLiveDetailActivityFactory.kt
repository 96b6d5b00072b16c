/*
 * Returns a new LiveDetailController on every call, so it can be passed wherever a no-argument
 * factory function is expected.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity

import lib.app.live.detail.support.LiveDetailController

object MatchLiveDetailActivityFactory : () -> LiveDetailController {
    override fun invoke(): LiveDetailController {
        return LiveDetailController()
    }
}
