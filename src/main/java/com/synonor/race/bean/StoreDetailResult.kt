/*
 * One page of store match results with its paging numbers, all non-null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class StoreDetailResult(
    val pageCount: Int,
    val pageNo: Int,
    val pageSize: Int,
    val results: List<StoreMatchListBean>,
    val totalCount: Int
)
