/*
 * Carries a keyword, a search type and paging values; none has a default.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

data class ConductSearchParam(
    val keyword: String?,
    val searchType: Int?,
    val pageNo: Int?,
    val pageSize: Int?
)
