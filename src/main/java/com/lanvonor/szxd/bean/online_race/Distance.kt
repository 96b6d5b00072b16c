/*
 * Holds one distance option: a number, a display name and an en string.
 */
package com.lanvonor.szxd.bean.online_race

import androidx.annotation.Keep

@Keep
data class Distance(
    val distance: Int? = null,
    val distanceName: String? = null,
    val en: String? = null
)
