/*
 * One offline race result; fields default to null except isPb, which defaults to false, and
 * paragraphScoreList holds a mutable list of ParagraphBean entries.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class OfflineResultsListInfo(
    val certifieFlag: String? = null,
    val competitionName: String? = null,
    val finishedTime: String? = null,
    val isPb: Boolean = false,
    val itemName: String? = null,
    val name: String? = null,
    val protocolDate: String? = null,
    val rankScore: String? = null,
    val paragraphScoreList: MutableList<ParagraphBean>? = null

)
