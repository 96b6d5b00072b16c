/*
 * One page of RaceInfo results with its paging counts; every field may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo

data class Race(
    val pageCount: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val results: List<RaceInfo>?,
    val totalCount: Int?
)
