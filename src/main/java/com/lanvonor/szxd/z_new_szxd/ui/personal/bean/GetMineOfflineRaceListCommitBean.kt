/*
 * Paging settings and a race-status filter for requesting an offline race list; every field is
 * nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class GetMineOfflineRaceListCommitBean(
    val pageNo:Int?,
    val pageQueryFlag:Boolean?,
    val pageSize:Int?,
    val raceStatus: Int?,
) {

}
