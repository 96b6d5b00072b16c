/*
 * Abstraction over a pull-to-refresh container. Callers toggle refresh and load-more, register a
 * listener for each gesture, and call the matching finish method when each load completes so the
 * indicator stops.
 */
package refresh

interface RefreshView {

    /**
     * 是否可刷新
     */
    fun isRefreshEnabled(): Boolean

    /**
     * 设置可刷新
     */
    fun setRefreshEnabled(enabled: Boolean)

    /**
     * 设置刷新监听
     */
    fun setRefreshListener(listener: RefreshListener)

    /**
     * 结束刷新
     */
    fun finishRefreshing()

    /**
     * 设置加载更多监听
     */
    fun setLoadMoreListener(listener: LoadMoreListener)

    /**
     * 结束加载更多
     */
    fun finishLoadMore(succeed: Boolean)

    /**
     * 没有更多数据
     */
    fun finishLoadMoreWithoutData(noMoreData: Boolean)

    /**
     * 可加载更多
     */
    fun setLoadMoreEnabled(enabled: Boolean)

}
