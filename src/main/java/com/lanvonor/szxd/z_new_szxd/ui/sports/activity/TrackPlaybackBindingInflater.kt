/*
 * Inflates the track playback layout with the activity's inflater and sets its root as the
 * activity's content view before returning the binding, all as a no-argument function.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityTrackPlaybackBinding

class TrackPlaybackBindingInflater(private val activity: Activity) : () -> ActivityTrackPlaybackBinding {
    override fun invoke(): ActivityTrackPlaybackBinding {
        return ActivityTrackPlaybackBinding.inflate(activity.layoutInflater)
            .also { activity.setContentView(it.root) }
    }
}
