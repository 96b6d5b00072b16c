/*
 * Mutable holder of one race's progress, item and distance values; every field defaults to zero or
 * an empty string, so a no-argument instance is valid.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ProgressRaceBean(
    var endDays: Int = 0,
    var finishContinueSport: Int = 0,
    var finished: Int = 0,
    var distance: Double = 0.0,
    var id: String = "",
    var itemDistance: Double = 0.0,
    var itemId: String = "",
    var itemName: String = "",
    var raceDetailImg: String = "",
    var raceId: String = "",
    var raceName: String = "",
    var totalDistance: Double = 0.0,
    var unit: String = ""
)
