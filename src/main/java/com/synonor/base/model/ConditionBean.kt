/*
 * Holds one page of results plus its paging counts; isLastPage is true when pageNo equals
 * pageCount.
 */
package com.synonor.base.model

import androidx.annotation.Keep

@Keep
class ConditionBean<T>(
        val pageCount: Int = 0,
        val pageSize: Int = 0,
        val pageNo: Int = 0,
        val totalCount: Int = 0,
        var results: MutableList<T>? = mutableListOf()
) {
    fun isLastPage(): Boolean? = pageNo == pageCount
}
