/*
 * Mutable grouping of a date with its history records and preformatted km, count, time and pace
 * strings.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import com.lanvonor.szxd.z_new_szxd.bean.ItemHistoryRecordBean

/**
 * Only type lacks a default, so every call must pass it.
 */
class SportDataTree(
    var date: String? = "",
    var monthKm: Double = 0.0,
    var childSport: MutableList<ItemHistoryRecordBean>? = null,
    var type: Int,
    var countKm: String? = null,
    var countSize: String? = null,
    var countTime: String? = null,
    var countPace: String? = null,
    var isShow: Boolean? = false,
    var sportType: Int? = 1,
    var isFirst: Boolean = false
)
