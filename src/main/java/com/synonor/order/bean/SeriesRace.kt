/*
 * Holds one series event's id, name, cover URL and sort number, each nullable.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
class SeriesRace(
    var coverUrl: String? = null,
    var raceSeriesEventId: String? = null,
    var raceSeriesEventName: String? = null,
    var sortNumber: Int? = null,
)
