/*
 * Holds one unit linked to a race by raceId, with its contact details.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * Every field is nullable, so any value that is absent stays null.
 */
@Keep
data class RaceEventUnit(
    val contactName: String?,
    val contactPhone: String?,
    val email: String?,
    val fax: String?,
    val id: Int?,
    val raceId: Int?,
    val remark: String?,
    val sort: Int?,
    val typeId: Int?,
    val unitName: String?,
    val unitTypeName: String?
)
