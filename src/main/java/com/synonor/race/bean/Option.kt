/*
 * Pairs an option name with its value; only the name is reassignable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class Option(
    var optionName: String?,
    val optionValue: String?
)
