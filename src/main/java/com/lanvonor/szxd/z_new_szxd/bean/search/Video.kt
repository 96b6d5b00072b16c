/*
 * One page of VideoResult results with paging counts; all fields are nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

data class Video(
    val pageCount: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val results: List<VideoResult>?,
    val totalCount: Int?
)
