/*
 * Passes each selected string straight to the activity's quality switch.
 */
package com.synonor.video.activity

class LiveIdHandler(private val activity: MatchLiveDetailActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.switchQuality(value)
    }
}
