/*
 * Pairs a nullable integer distance with two nullable name strings.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class Distance(
    val distance: Int? = null,
    val distanceName: String? = null,
    val en: String? = null
)
