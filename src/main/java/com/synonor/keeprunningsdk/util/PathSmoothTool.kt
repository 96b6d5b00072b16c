package com.synonor.keeprunningsdk.util

import app.entity.GpsPoint
import com.amap.api.maps.model.LatLng

/**
 * Thins a drawn track: a point equal to the one before it is left out.
 */
class PathSmoothTool {

    /** [points] are the map positions of [positions], in the same order. */
    fun reduce(positions: List<GpsPoint>, points: List<LatLng>): List<LatLng> {
        val reduced = ArrayList<LatLng>()
        for (point in points) {
            if (reduced.isEmpty() || reduced[reduced.size - 1] != point) {
                reduced.add(point)
            }
        }
        return reduced
    }
}
