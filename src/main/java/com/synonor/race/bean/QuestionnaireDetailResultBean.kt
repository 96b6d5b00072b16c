/*
 * Holds questionnaire details; every field is nullable and must be passed.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * innerComponentList is a MutableList, so holders can change it.
 */
@Keep
data class QuestionnaireDetailResultBean(
    val allRight: Int?,
    val innerComponentList: MutableList<InnerComponent>?,
    val questionnaireId: Int?,
    val questionnaireName: String?,
    val questionnaireAlias: String?,
    val spaceId: Int?,
    val usedCount: Int?
)
