/*
 * Holds three optional string filters: race name, project type and history source.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class HistoryRaceListParam(
    var raceName: String? = null,
    var raceProjectType: String? = null,
    var historySource: String? = null
)
