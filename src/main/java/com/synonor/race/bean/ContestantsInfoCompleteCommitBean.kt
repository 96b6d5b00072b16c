/*
 * Data holder whose fields are all nullable and default to null; only contestantsGroupNo can be
 * reassigned after construction.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ContestantsInfoCompleteCommitBean(
    val contestantsIdList: List<Int>? = null,
    val itemId: Int? = null,
    val raceId: String? = null,
    val registrationId: Int? = null,
    val specId: Int? = null,
    var contestantsGroupNo: String? = null
)
