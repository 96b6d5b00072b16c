/*
 * Applies the activity's map style for any non-null readiness value, false included; null is
 * ignored.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

internal class PlaybackReadyListener(private val activity: TrackPlaybackActivity) :
    Function1<Boolean?, Unit> {
    override fun invoke(ready: Boolean?) {
        ready?.let {
            activity.applyMapStyle()
        }
    }
}
