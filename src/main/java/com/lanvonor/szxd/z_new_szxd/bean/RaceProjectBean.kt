package com.lanvonor.szxd.z_new_szxd.bean

/**
 * One chip of the race-distance strip: the shown title and the distance label it filters by.
 */
data class RaceProjectBean(
    val title: String?,
    val value: String?
)
