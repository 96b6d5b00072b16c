/*
 * Function object that, when invoked, opens the held activity's share dialog.
 */
package com.synonor.video.activity

class ShareDialogListener(private val activity: MatchLiveDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.openShareDialog()
    }
}
