/*
 * Groups four nullable URL strings in a read-only data record with no defaults.
 */
package com.synonor.video.bean

import androidx.annotation.Keep

@Keep
data class PullUrl(
    val hd: String?,
    val ld: String?,
    val sd: String?,
    val ud: String?
)
