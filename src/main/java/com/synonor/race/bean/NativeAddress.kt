/*
 * Immutable province, city and district IDs; equality compares all three.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class NativeAddress(
    val cityId: String?,
    val districtId: String?,
    val provinceId: String?
)
