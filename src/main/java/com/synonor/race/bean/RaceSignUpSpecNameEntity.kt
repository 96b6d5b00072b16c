/*
 * Pairs a nullable title with a mutable, nullable list of spec strings.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class RaceSignUpSpecNameEntity(val title: String? = null, var specList: ArrayList<String>? = null)
