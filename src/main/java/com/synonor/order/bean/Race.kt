/*
 * Holds one page of RaceInfo results with its paging counts, all nullable.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class Race(
    val pageCount: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val results: List<RaceInfo>?,
    val totalCount: Int?
)
