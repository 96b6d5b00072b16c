/*
 * Race and item ids paired with a questionnaire's id, name and type, all nullable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class QueryRaceQuestionnaireRelBean(
    val itemId: String? = null,
    val questionType: Int? = null,
    val questionnaireId: Int? = null,
    val questionnaireName: String? = null,
    val raceId: String? = null,
)
