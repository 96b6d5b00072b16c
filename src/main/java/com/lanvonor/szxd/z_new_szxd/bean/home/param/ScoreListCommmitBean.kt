/*
 * Carries a history id together with page number and page size.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home.param

data class ScoreListCommmitBean(
    val historyId: Int?,
    val pageNo: Int?,
    val pageSize: Int?
)
