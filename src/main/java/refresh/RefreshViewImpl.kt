package refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import gd.f_2
import id.e_2
import id.g_2

class RefreshViewImpl(private val smartRefreshLayout: SmartRefreshLayout): RefreshView,
    g_2, e_2 {

    private var refreshListener: RefreshListener? = null

    private var loadMoreListener: LoadMoreListener? = null

    override fun isRefreshEnabled() = smartRefreshLayout.D()

    override fun setRefreshEnabled(enabled: Boolean) {
        smartRefreshLayout.b(enabled)
    }

    override fun setRefreshListener(listener: RefreshListener) {
        this.refreshListener = listener
        smartRefreshLayout.N(this)
    }

    override fun finishRefreshing() {
        smartRefreshLayout.z()
    }

    override fun setLoadMoreListener(listener: LoadMoreListener) {
        this.loadMoreListener = listener
        smartRefreshLayout.L(this)
    }

    override fun finishLoadMore(succeed: Boolean) {
        smartRefreshLayout.y(succeed)
    }

    override fun finishLoadMoreWithoutData(noMoreData: Boolean) {
        smartRefreshLayout.q()
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        smartRefreshLayout.J(enabled)
    }

    override fun Z(refreshLayout: f_2) {
        refreshListener?.onRefresh()
    }

    override fun q0(refreshLayout: f_2) {
        loadMoreListener?.onLoadMore()
    }
}
