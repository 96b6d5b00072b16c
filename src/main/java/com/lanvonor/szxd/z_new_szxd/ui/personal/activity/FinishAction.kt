/*
 * A no-argument function object that finishes the given RunHistoryRecordActivity when it is
 * invoked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

class FinishAction(private val activity: RunHistoryRecordActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
