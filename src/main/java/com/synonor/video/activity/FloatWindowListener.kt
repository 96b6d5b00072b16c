/*
 * Lets the activity's floating-window display be passed around as a no-argument callback.
 */
package com.synonor.video.activity

class FloatWindowListener(private val activity: MatchLiveDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showFloatWindow()
    }
}
