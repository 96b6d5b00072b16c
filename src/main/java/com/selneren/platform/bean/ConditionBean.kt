/*
 * Holds one page of results with its paging counters.
 */
package com.selneren.platform.bean

import androidx.annotation.Keep

@Keep
open class ConditionBean<T>(
    val pageCount: Int = 0,
    val pageSize: Int = 0,
    val pageNo: Int = 0,
    val totalCount: Int = 0,
    var results: List<T> = arrayListOf()
) {
    /**
     * True when pageNo equals pageCount, e.g. 3 of 3; also true for the 0 and 0 defaults.
     */
    val isLastPage: Boolean? get() = pageNo == pageCount
}
