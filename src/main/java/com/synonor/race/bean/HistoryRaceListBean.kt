/*
 * Pairs a race id with a race name, and both default to null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class HistoryRaceListBean(
    var raceId: Int? = null,
    var raceName: String? = null,
)
