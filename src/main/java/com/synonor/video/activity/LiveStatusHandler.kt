/*
 * Reacts to a changed match status by leaving fullscreen when needed, then, after one second,
 * reloading the screen for that match.
 */
package com.synonor.video.activity

import com.synonor.video.bean.MatchListBean

class LiveStatusHandler(private val activity: MatchLiveDetailActivity) : (MatchListBean) -> Unit {
    override fun invoke(match: MatchListBean) {
        // Fullscreen is exited only when the live status is 0 or 2. A null status or any other
        // value keeps the current screen mode.
        if (match.getLiveStatus() == null || match.getLiveStatus() != 0) {
            if (match.getLiveStatus() != null && match.getLiveStatus() == 2) {
                activity.exitFullscreen()
            }
        } else {
            activity.exitFullscreen()
        }
        val currentVideoPlayer = activity.binding.videoPlayer.currentVideoPlayer
        if (currentVideoPlayer != null) {
            // The reload is posted on the current player's view, so it only happens when a player
            // exists.
            currentVideoPlayer.postDelayed(
                {
                    LiveStatusHandler.reloadMatch(
                        activity,
                        match
                    )
                }, 1000
            )
        }
    }

    companion object {
        /**
         * The match is set first because the UI rebuild and data load that follow read the
         * activity's current match.
         */
        fun reloadMatch(activity: MatchLiveDetailActivity, match: MatchListBean) {
            activity.setCurrentMatch(match)
            activity.inflateUI()
            activity.loadData()
        }
    }
}
