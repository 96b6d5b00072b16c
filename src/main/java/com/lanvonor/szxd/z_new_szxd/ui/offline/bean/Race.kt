/*
 * Holds nullable race id, category id, name, address and item list.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class Race(
    val addr: String?,
    val itemList: List<Item>?,
    val raceCategoryId: Int?,
    val raceId: Int?,
    val raceName: String?
)
