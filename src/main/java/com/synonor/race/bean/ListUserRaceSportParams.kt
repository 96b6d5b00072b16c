/*
 * Request body for a single race; raceId defaults to null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ListUserRaceSportParams(
    val raceId: String? = null,
)
