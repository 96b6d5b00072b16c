/*
 * Sends the chosen screen type to the current match player. It does nothing when there is no
 * player.
 */
package com.synonor.video.activity

import com.synonor.video.widget.MatchVideoPlayer

class ScreenTypeHandler(private val activity: MatchLiveDetailActivity) : (String) -> Unit {
    override fun invoke(screenType: String) {
        val player = activity.binding.videoPlayer.currentVideoPlayer
        var matchPlayer: MatchVideoPlayer? = player
        matchPlayer?.setScreenType(screenType)
    }
}
