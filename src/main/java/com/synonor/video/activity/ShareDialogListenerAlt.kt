/*
 * Callback that calls openShareDialog on its MatchLiveDetailActivity when invoked.
 */
package com.synonor.video.activity

class ShareDialogListenerAlt(private val activity: MatchLiveDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.openShareDialog()
    }
}
