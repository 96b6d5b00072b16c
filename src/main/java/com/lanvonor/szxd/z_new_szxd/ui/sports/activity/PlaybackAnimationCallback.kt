/*
 * Forwards the end of an AMap camera animation to TrackPlaybackActivity.drawRoute, passing true
 * only when the shared reference holds true; cancellation does nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import com.amap.api.maps.AMap
import java.util.concurrent.atomic.AtomicReference

class PlaybackAnimationCallback(
    private val activity: TrackPlaybackActivity,
    private val ref: AtomicReference<Boolean?>
) : AMap.CancelableCallback {
    override fun onFinish() {
        activity.drawRoute(ref.get() == true)
    }

    override fun onCancel() {}
}
