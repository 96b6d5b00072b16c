/*
 * Carries one race's summary values for a user statistics list; @Parcelize generates the
 * Parcelable code, so instances can be written to and read from a Parcel.
 */
package com.synonor.race.bean

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PageUserStatisticsListBean(
    val accountId: String? = null,
    val applyCount: String? = null,
    val itemId: String? = null,
    val questionnaireId: String? = null,
    val raceAddress: String? = null,
    val raceId: String? = null,
    val raceName: String? = null,
    val raceStartTime: String? = null,
    val raceStatus: Int? = null,
    val raceStopTime: String? = null
) : Parcelable
