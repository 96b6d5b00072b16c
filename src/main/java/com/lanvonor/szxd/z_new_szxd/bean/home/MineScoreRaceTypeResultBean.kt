/*
 * Parcelable tree node whose child list nests the same type; the mutable check flag starts false.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineScoreRaceTypeResultBean(
    val child: List<MineScoreRaceTypeResultBean>?,
    val fieldName: String?,
    val name: String?,
    val value: String?,
    var check: Boolean? = false
) : Parcelable
