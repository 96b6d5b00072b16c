/*
 * Carries the ids for a questionnaire detail request; only questionnaireId lacks a default.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * contestantsGroupNo is the only var, so it can change after construction.
 */
@Keep
data class QuestionnaireDetailCommitBean(
    val questionnaireId: Int?,
    val userId: String? = null,
    val itemId: Int? = null,
    val accountId: String? = null,
    val questionnaireInfoId: Int? = null,
    val contestantsQuestionnaireInfoId: String? = null,
    var contestantsGroupNo: String?=null
)
