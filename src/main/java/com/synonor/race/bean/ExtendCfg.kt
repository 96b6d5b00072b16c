/*
 * Mutable holder where showAddState defaults to false and every other field defaults to null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ExtendCfg(
    var userOperation: String? = null,
    var raceCategoryTypeList: List<Int>? = null,

    var showAddState: Boolean = false,
    var raceCategoryTypeSelect:List<Int>? = null
)
