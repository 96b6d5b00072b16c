/*
 * Attaches an optional remark to a registration info id; either may be null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ReqDTO(
    val registrationInfoId: Int?,
    val remark: String?
)
