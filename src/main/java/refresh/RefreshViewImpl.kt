/*
 * Adapts a SmartRefreshLayout to RefreshView. The class registers itself as the layout's refresh
 * and load-more listener and forwards each gesture to the listener stored by the matching setter.
 * The layout therefore reports gestures only after those setters have run. Finish and enable calls
 * go straight to the layout, and only the refresh-enabled flag is also kept here.
 */
package refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshViewImpl(private val smartRefreshLayout: SmartRefreshLayout): RefreshView,
    OnRefreshListener, OnLoadMoreListener {

    private var refreshListener: RefreshListener? = null

    private var loadMoreListener: LoadMoreListener? = null

    /**
     * Read by isRefreshEnabled instead of asking the layout, so it reflects only calls made
     * through setRefreshEnabled; it starts true.
     */
    private var refreshEnabled = true

    override fun isRefreshEnabled() = refreshEnabled

    override fun setRefreshEnabled(enabled: Boolean) {
        refreshEnabled = enabled
        smartRefreshLayout.setEnableRefresh(enabled)
    }

    override fun setRefreshListener(listener: RefreshListener) {
        this.refreshListener = listener
        // The layout's listener is this adapter, not the given listener, so the stored listener
        // can be replaced without touching the layout again.
        smartRefreshLayout.setOnRefreshListener(this)
    }

    override fun finishRefreshing() {
        smartRefreshLayout.finishRefresh()
    }

    override fun setLoadMoreListener(listener: LoadMoreListener) {
        this.loadMoreListener = listener
        smartRefreshLayout.setOnLoadMoreListener(this)
    }

    override fun finishLoadMore(succeed: Boolean) {
        smartRefreshLayout.finishLoadMore(succeed)
    }

    override fun finishLoadMoreWithoutData(noMoreData: Boolean) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        smartRefreshLayout.setEnableLoadMore(enabled)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With no listener stored, the gesture is ignored here.
        refreshListener?.onRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreListener?.onLoadMore()
    }
}
