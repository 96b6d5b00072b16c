/*
 * Account, race and page values for a statistics list query, null by default.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class PageUserStatisticsListParams(
    val accountId: String? = null,
    val raceId: String? = null,
    val pageNo: Int? = null,
    val pageSize: Int? = null,
)
