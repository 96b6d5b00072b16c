/*
 * Pairs two nullable counts in one data record with no defaults.
 */
package com.synonor.video.bean

import androidx.annotation.Keep

@Keep
data class OnlineAndSupportNumberBean(
    val online: Int?,
    val support: Int?
)
