/*
 * Describes one trial-run report entry; every property is nullable and defaults to null, so any
 * subset may be supplied.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Keeps the class and its member names intact under code shrinking.
 */
@Keep
data class PageTrialRunReportsBean(
    val accountId: String? = null,
    val accountPhone: String? = null,
    val itemId: String? = null,
    val questionnaireAnswerName: String? = null,
    val questionnaireId: String? = null,
    val questionnaireName: String? = null,
    val raceId: String? = null,
    val raceName: String? = null,
    val reportSubmitted: Int? = null,
    val reportTime: String? = null,
    val sportDistance: String? = null,
    val sportEndTime: String? = null,
    val sportId: String? = null,
    val sportStartTime: String? = null,
    val userId: String? = null
)
