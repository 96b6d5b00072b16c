/*
 * Self-rescheduling task that simulates live likes on the player and sends support requests.
 */
package com.synonor.video.activity

import video.api.VideoApiManager
import com.synonor.video.bean.SupportLiveSubmitBean
import com.synonor.video.widget.DivergeView
import com.synonor.video.widget.MatchVideoPlayer
import rx.RxSchedulers

class LiveSupportTask(private val activity: MatchLiveDetailActivity) : Runnable {
    override fun run() {
        val player = activity.binding.videoPlayer.currentVideoPlayer
        var divergeView: DivergeView? =
            if (player != null) player.divergeView else null
        // Each run first clears the diverge view's userClick flag.
        divergeView?.userClick = false
        // Random index from 0 to 4. It is used both to raise the shown praise count and to pick an
        // entry from praiseTimes, which therefore needs at least five entries.
        val index: Int = (Math.random() * 5).toInt()
        val player2 = activity.binding.videoPlayer.currentVideoPlayer
        var praisePlayer: MatchVideoPlayer? = player2
        praisePlayer?.setPraiseCount(
            activity.binding.videoPlayer.currentVideoPlayer?.let { it.getPraiseCount() + index } ?: 0
        )
        val times: List<Number> = activity.praiseTimes()
        val time: Int = times.get(index).toInt()
        // This loop runs time minus one times. For example, a time of 3 gives two rounds, and each
        // round advances the praise index and sends one support request with the current live id.
        // Both results of each request are ignored.
        for (i in 1 until time) {
            val player3 = activity.binding.videoPlayer.currentVideoPlayer
            var heartPlayer: MatchVideoPlayer? = player3
            heartPlayer?.advancePraiseIndex()
            VideoApiManager.service
                .supportLive(SupportLiveSubmitBean(activity.getCurrentMatch()?.getLiveId())) //点赞
                .compose(RxSchedulers.applySchedulers(activity)).subscribe({ }, { })
        }
        //下次随机操作的时间
        activity.binding.videoPlayer.postDelayed(
            this, activity.praiseDelays()[((Math.random() * 5).toInt())].toLong()
        )
    }
}
