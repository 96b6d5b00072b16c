/*
 * One page of MatchListBean results with paging counts; all fields are nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

import com.synonor.video.bean.MatchListBean

data class Live(
    val pageCount: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val results: List<MatchListBean>?,
    val totalCount: Int?
)
