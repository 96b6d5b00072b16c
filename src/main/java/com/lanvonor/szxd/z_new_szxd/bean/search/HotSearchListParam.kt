/*
 * Carries only paging values; both are nullable and have no defaults.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

data class HotSearchListParam(
    val pageNo: Int?,
    val pageSize: Int?,
)
