/*
 * Data class carrying a nullable live id, kept from shrinking by @Keep.
 */
package com.synonor.video.bean

import androidx.annotation.Keep

@Keep
data class SupportLiveSubmitBean(
    val liveId: Int?
)
