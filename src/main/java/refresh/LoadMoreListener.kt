/*
 * Callback for the user reaching the bottom of a list to load more.
 */
package refresh

interface LoadMoreListener {
    /**
     * 底部加载更多
     */
    fun onLoadMore()
}
