/*
 * Callback for the user pulling down at the top to refresh a list.
 */
package refresh

interface RefreshListener {

    /**
     * 顶部下拉刷新
     */
    fun onRefresh()
}
