/*
 * Three mutable nullable label strings, each null unless set at construction or later.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ExtendLabels(
    var scoreRangeLabel: String? = null,
    var raceCategoryTypeLabel: String? = null,
    var gradeSpecificTypeLabel: String? = null
)
