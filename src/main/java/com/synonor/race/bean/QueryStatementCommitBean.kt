/*
 * Carries race, item and spec ids; every field defaults to null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class QueryStatementCommitBean(
    val itemId: String? = null,
    val raceId: String? = null,
    val specId: String? = null
)
