/*
 * Pairs a contestant's questionnaire id with a registration id; both are nullable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class RegistrationUser(
    val contestantsQuestionnaireId: Int?,
    val contestantsRegistrationId: Int?
)
