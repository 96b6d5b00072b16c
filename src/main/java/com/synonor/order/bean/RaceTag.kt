/*
 * Pairs a race tag's id and name; either may be null.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class RaceTag(
    val tagId: String?, //可为null
    val tagName: String?
)
