/*
 * Carries optional item, race and spec identifiers together as one parameter object.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class RaceMaterialParam(
    val itemId: String? = null,
    val raceId: String? = null,
    val specId: String? = null
)
