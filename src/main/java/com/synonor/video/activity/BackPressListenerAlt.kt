/*
 * Second no-argument callback that also runs the activity's live back-press handling.
 */
package com.synonor.video.activity

class BackPressListenerAlt(private val activity: MatchLiveDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedLive()
    }
}
