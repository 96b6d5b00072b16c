package com.lanvonor.szxd.z_new_szxd.bean.home.param

/**
 * 国际排名列表
 */
data class InternationalRankingParam(
    val agePeriod: Int?,
    val gender: Int?,
    val pageNo: Int?,
    val pageSize: Int?,
    val project: Int?,
    val year: Int?
)
