/*
 * Carries nullable registration limits: minimum and maximum child, parent, personal and team
 * counts, plus item, race, audit and charge codes.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class RegistrationInfo(
    val auditType: Int?,
    val chargeMethod: Int?,
    val childMaxCount: Int?,
    val childMinCount: Int?,
    val itemId: Int?,
    val itemTypeId: Int?,
    val parentMaxCount: Int?,
    val parentMinCount: Int?,
    val personalMaxCount: Int?,
    val personalMinCount: Int?,
    val raceId: Int?,
    val teamMaxCount: Int?,
    val teamMinCount: Int?
)
