package app.loadmore

/**
 * Paging states for the load-more footer, one visible at a time.
 */
enum class LoadMoreStatus {
    /** 加载完成 */
    Complete,
    /** 加载中 */
    Loading,
    /** 加载失败 */
    Fail,
    /** 加载结束 */
    End
}
