/*
 * Paging and filter values for a trial-run reports query, each optional and null by default.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class PageTrialRunReportsParams(
    val accountId: String? = null,
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val raceId: String? = null,
    val reportSubmitted: Int? = null
)
