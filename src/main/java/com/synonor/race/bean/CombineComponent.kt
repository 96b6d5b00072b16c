/*
 * Holds one combined component's code, name, type, content and value, plus answer fields.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Only the two answer fields are var, so they can be set after construction.
 */
@Keep
data class CombineComponent(
    var combineAnswer: String? = null,
    val combineCode: String? = null,
    val combineContent: String? = null,
    val combineField: String? = null,
    val combineName: String? = null,
    val combineType: Int? = null,
    val combineValue: String? = null,
    var combineExtendAnswer: String? = null
)
