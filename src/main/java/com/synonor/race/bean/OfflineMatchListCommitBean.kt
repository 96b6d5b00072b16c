/*
 * Carries page number, page size, a paging flag and a race status value, all nullable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class OfflineMatchListCommitBean(
    val pageNo: Int?,
    val pageQueryFlag: Boolean?,
    val pageSize: Int?,
    val raceStatus: Int?,
    )
