/*
 * Groups an organization id with page number, page size and paging flag.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class StoreMatchListRequestParam(
    val organizationId: String,
    val pageNo: Int,
    val pageQueryFlag: Boolean,
    val pageSize: Int
)
