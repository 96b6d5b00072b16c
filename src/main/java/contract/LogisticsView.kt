/*
 * Callbacks for the tracking screen: a timeline list, one parcel's tracking, or an empty state or
 * error with its message. Loading states come from LoadingView.
 */
package contract

import com.synonor.base.view.LoadingView
import com.synonor.order.logistics.bean.LogisticsTimelineBean
import com.synonor.order.logistics.bean.LogisticsTimelineListBean

/**
 * The parcel tracking screen, as LogisticsTimelinePresenter reports to it.
 */
interface LogisticsView : LoadingView {
    fun showTimelineList(list: MutableList<LogisticsTimelineListBean>?)

    fun showLogistics(bean: LogisticsTimelineBean?)

    fun showEmptyState(error: String)

    fun showError(error: String)
}
