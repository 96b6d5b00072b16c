/*
 * Applies a selected playback speed to the current player and updates the speed button label to
 * match.
 */
package com.synonor.video.activity

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.synonor.video.widget.MatchVideoPlayer

class SpeedSelectHandler(private val activity: MatchLiveDetailActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        val player = activity.binding.videoPlayer.currentVideoPlayer
        var videoView: GSYVideoView? = player
        videoView?.setSpeed(
            value.toFloat()
        )
        val player2 = activity.binding.videoPlayer.currentVideoPlayer
        var matchPlayer: MatchVideoPlayer? = player2
        matchPlayer?.speedView?.text =
            if (value == "1.0") "倍速" else value
    }
}
