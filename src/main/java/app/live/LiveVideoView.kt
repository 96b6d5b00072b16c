/*
 * Callbacks a live-video screen implements on top of LoadingView to receive online and support
 * counts, live, point-live and replay lists, or an empty state.
 */
package app.live

import com.synonor.base.view.LoadingView
import com.synonor.video.bean.ListLiveVideoBean
import com.synonor.video.bean.OnlineAndSupportNumberBean
import com.synonor.video.bean.PointLiveBean

interface LiveVideoView : LoadingView {
    fun showOnlineAndSupportNumber(bean: OnlineAndSupportNumberBean)

    fun showLiveList(bean: ListLiveVideoBean)

    fun showPointLives(list: List<PointLiveBean>)

    fun showReplayList(bean: ListLiveVideoBean)

    fun showNoData()
}
