/*
 * Wraps one nullable rendering method code, which stays null unless set later.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class SignUpTypeBean(
    var renderingMethod: Int? = null,
)
