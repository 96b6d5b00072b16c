/*
 * Request parameters that name a single account by id.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * Being a data class, it compares by accountId.
 */
@Keep
data class TeamUserCardSummaryParams (
        val accountId: String? = null
)
