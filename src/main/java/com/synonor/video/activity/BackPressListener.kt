/*
 * Wraps the activity's live back-press handling as a no-argument callback.
 */
package com.synonor.video.activity

class BackPressListener(private val activity: MatchLiveDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedLive()
    }
}
