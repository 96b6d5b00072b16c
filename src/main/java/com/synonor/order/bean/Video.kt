/*
 * Holds one page of video results with its paging counts; any field may be null.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class Video(
    val pageCount: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val results: List<VideoResult>?,
    val totalCount: Int?
)
