/*
 * Holds one ranking row; every field may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class DomesticRankingResultBean(
    val raceId: Int?,
    val raceName: String?,
    val raceRank: Int?,
    val scoreChip: String?,
    val scoreChipTime: Int?,
    val scoreShot: String?,
    val scoreTime: String?,
    val userName: String?,
    var mRankNum: String?
)
