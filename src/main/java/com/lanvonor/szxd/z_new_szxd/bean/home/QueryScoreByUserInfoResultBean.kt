/*
 * Holds one competition result, with per-segment scores listed in paragraphScoreList; every field
 * is nullable and must be checked before use.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class QueryScoreByUserInfoResultBean(
    val competitionName: String?,
    val competitionType: String?,
    val finishedTime: String?,
    val isPb: Boolean?,
    val itemName: String?,
    val name: String?,
    val paragraphScoreList: List<SubsectionScore>?,
    val protocolDate: String?,
    val rankScore: String?,
    val standardLevel: Int?,
    val pkId: Int?,
)
