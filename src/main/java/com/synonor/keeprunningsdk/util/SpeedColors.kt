/*
 * Gives each GPS point a color by speed. segmentColors cuts the track wherever the distance since
 * the last cut passes a clamped threshold, and gives every point in a segment that segment's
 * average speed. colorForSpeed then maps each speed to one of five bands between the slowest and
 * fastest segment. withAlpha marks a segment start that repeats the previous color.
 */
package com.synonor.keeprunningsdk.util

import android.graphics.Color

import app.entity.GpsPoint

object SpeedColors {

    /**
     * Splits max minus min into five 20% bands; with min 2 and max 6 the cut-offs are 2.8, 3.6,
     * 4.4 and 5.2, so 3.0 falls in the second band.
     */
    fun colorForSpeed(value: Double, max: Double, min: Double): Int {
        val total = max - min
        return when {
            value <= min + total * 0.2 -> Color.parseColor("#FF3032")
            value <= min + total * 0.4 -> Color.parseColor("#FA7B22")
            value <= min + total * 0.6 -> Color.parseColor("#F5BE14")
            value <= min + total * 0.8 -> Color.parseColor("#7AC36C")
            else -> Color.parseColor("#00C8C3")
        }
    }

    fun withAlpha(color: Int): Int =
        Color.argb(254, Color.red(color), Color.green(color), Color.blue(color))

    fun segmentColors(
        points: List<GpsPoint>,
        minDistance: Int,
    ): List<Int>? {
        if (points.size < 2) return null
        // The threshold is clamped to 20..2000, so 5 becomes 20.
        val minDist = when {
            minDistance <= 20 -> 20
            minDistance > 2000 -> 2000
            else -> minDistance
        }
        // Counts the points plus one per segment marker, which is the final length speedList must
        // reach.
        var distance = points.size
        val speedList = mutableListOf<Double>()
        val colors = mutableListOf<Int>()
        var stepDist = 0.0
        var stepTime = 0.0
        var segCount = 0
        var maxSpeed = 0.0
        var minSpeed = 0.0

        points.forEach { point ->
            segCount++
            if (point.distance - stepDist > minDist) {
                // Average speed since the last cut: going from distance 0 at time 0 to distance 50
                // at time 10 gives 5.0.
                val speed = if (point.time - stepTime > 0) {
                    (point.distance - stepDist) / (point.time - stepTime)
                } else {
                    0.0
                }
                maxSpeed = maxOf(maxSpeed, speed)
                minSpeed = if (minSpeed == 0.0) speed else minOf(minSpeed, speed)
                stepDist = point.distance
                stepTime = point.time
                for (i in 1..segCount) speedList.add(speed)
                // Double.MAX_VALUE marks the boundary between two segments
                speedList.add(Double.MAX_VALUE)
                distance++
                segCount = 0
            }
        }

        // Points after the last cut get the speed of that unfinished tail.
        if (speedList.size < distance) {
            points.lastOrNull()?.let { last ->
                val speed = if (last.time - stepTime > 0) {
                    (last.distance - stepDist) / (last.time - stepTime)
                } else {
                    0.0
                }
                for (i in speedList.size until distance) speedList.add(speed)
            }
        }

        var invalidate = false
        var beforInvalidate = 0
        for (speed in speedList) {
            if (speed == Double.MAX_VALUE) {
                invalidate = true
                continue
            }
            val color = colorForSpeed(speed, maxSpeed, minSpeed)
            // When a segment starts with the same color as the previous segment, its first entry
            // gets alpha 254 so the two values differ.
            if (invalidate) {
                if (color == beforInvalidate) {
                    colors.add(withAlpha(color))
                    invalidate = false
                    continue
                }
                invalidate = false
            }
            colors.add(color)
            beforInvalidate = color
        }
        return colors
    }
}
