/*
 * Second callback that passes each selected string to the activity's quality switch.
 */
package com.synonor.video.activity

class LiveIdHandlerAlt(private val activity: MatchLiveDetailActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.switchQuality(value)
    }
}
