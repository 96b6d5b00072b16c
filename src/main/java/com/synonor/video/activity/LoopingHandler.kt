/*
 * Turns looping on the current player on or off from a selected option string.
 */
package com.synonor.video.activity

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import setting.VideoSettings

class LoopingHandler(private val activity: MatchLiveDetailActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        val player = activity.binding.videoPlayer.currentVideoPlayer
        var videoView: GSYVideoView? = player
        // Looping is on only when the value equals the first entry of loopOptions(). Any other
        // value turns it off.
        videoView?.setLooping(value == VideoSettings.loopOptions()[0])
    }
}
