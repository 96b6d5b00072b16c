package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import java.io.Serializable

/**
 *    desc   : 挑战成绩实体
 */
data class PublicAchievementListBean(
    val emedalUrl: String?,
    val itemName: String?,
    val raceId: Int?,
    val raceName: String?,
    val scoreChip: String?,
    val scoreId: Int?,
    val scoreTime: String?,
    val title: String?,
    val userName: String?
): Serializable
