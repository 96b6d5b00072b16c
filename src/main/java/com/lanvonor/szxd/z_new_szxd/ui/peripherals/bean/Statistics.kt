/*
 * Holds one set of workout statistics, where every field is nullable and defaults to null, so any
 * field can be omitted.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals.bean

import androidx.annotation.Keep

@Keep
data class Statistics(
    val averageCadence: Double? = null,

    val averagePace: Double? = null,

    val averageStride: Double? = null,

    val descent: Double? = null,

    val distance: Int? = null,

    val steps: Int? = null,

    val time: Double? = null,
)
