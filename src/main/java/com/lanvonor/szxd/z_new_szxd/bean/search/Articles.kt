/*
 * One page of ContentBean results with its paging counts; every field may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean

data class Articles(
    val pageCount: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val results: List<ContentBean>?,
    val totalCount: Int?
)
