/*
 * Nullable record of a race's address, ids, name and Item list.
 */
package com.synonor.order.fitness.bean

import androidx.annotation.Keep

@Keep
data class Race(
    val addr: String?,
    val itemList: List<Item>?,
    val raceCategoryId: Int?,
    val raceId: Int?,
    val raceName: String?
)
