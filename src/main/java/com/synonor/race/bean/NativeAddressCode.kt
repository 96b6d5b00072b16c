/*
 * Holds nullable city, district and province codes, all strings.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class NativeAddressCode(
    val cityCode: String?,
    val districtCode: String?,
    val provinceCode: String?,
)
