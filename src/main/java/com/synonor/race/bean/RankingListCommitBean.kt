/*
 * Request fields for paging and score type; each is nullable and defaults to zero or false.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class RankingListCommitBean(
    var pageNo: Int? = 0,
    var pageQueryFlag: Boolean? = false,
    var pageSize: Int? = 0,
    var scoreType: Int? = 0,
)
