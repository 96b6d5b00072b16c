/*
 * Wraps one nullable resultList, which stays null when built without arguments.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ContestantsInfoCompleteResultBean(val resultList: List<Result>? = null)
