/*
 * Holds one page of RankingListBean results with paging counters; each field is nullable and
 * defaults to zero or an empty list.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class RacePersonScoreResDTOs(
    var pageCount: Int? = 0,
    var pageNo: Int? = 0,
    var pageSize: Int? = 0,
    var results: MutableList<RankingListBean>? = arrayListOf(),
    var totalCount: Int? = 0
)
