/*
 * A function object that opens SportCountActivity, passing the sportType the activity holds at the
 * moment it is invoked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountActivity

class ShowSportCountAction(private val activity: RunHistoryRecordActivity) :
    () -> Unit {
    override fun invoke() {
        SportCountActivity.start(activity, activity.sportType)
    }
}
