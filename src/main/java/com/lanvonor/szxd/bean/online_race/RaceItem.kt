/*
 * One race item in RaceCard.raceItemList; every field may be null.
 */
package com.lanvonor.szxd.bean.online_race

data class RaceItem(
    //距离
    val distance: Int? = null,
    //项目id
    val itemId: Int? = null,
    //项目名称
    val itemName: String? = null
)
