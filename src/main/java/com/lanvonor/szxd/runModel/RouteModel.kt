/*
 * Holds one route's name, id, distance, climb, location and difficulty as a mutable data class
 * whose defaults allow building it empty and filling fields later.
 */
package com.lanvonor.szxd.runModel

/**
 * Only laps, type, longitude and latitude are nullable, so an unset value there stays distinct
 * from zero.
 */
data class RouteModel(
    var routeName: String = "",
    var id: String ="",
    var laps: Int? = null,
    var type: Int? = null,
    var typeName: String = "",
    var ascent: Double = 0.0,
    var descent: Double = 0.0,
    var picSmallUrls: String = "",
    var distance: Double = 0.0,
    var city: String = "",
    var longitude: Double? = null,
    var latitude: Double? = null,
    var provider: String = "",
    var distanceFromCurrent: Double = 0.0,
    var difficulty: Double = 0.0
)
