/*
 * Pairs an optional popup flag with reminder text; either may be null.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class TcRemindInfo(
    var isPopup: Boolean? = null,
    var remind: String? = null,
)
