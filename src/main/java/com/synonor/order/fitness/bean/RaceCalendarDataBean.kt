/*
 * Pairs a nullable Race list with a nullable start-time string.
 */
package com.synonor.order.fitness.bean

import androidx.annotation.Keep

@Keep
data class RaceCalendarDataBean(val raceList: List<Race>?, val startTime: String?)
