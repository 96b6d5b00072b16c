/*
 * Holds one user's questionnaire answers. Only questionnaireId, questionnaireInfo and userId have
 * no default. The rest default to null, and only contestantsGroupNo is var, so it can be set after
 * construction.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class SaveQuestionnaireInformationCommitBean(
    val createTime: String? = null,
    val createUser: Int? = null,
    val id: Int? = null,
    val itemId: Int? = null,
    val questionnaireId: Int?,
    val questionnaireInfo: String?,
    val raceId: String? = null,
    val updateTime: String? = null,
    val updateUser: Int? = null,
    val userId: String?,
    var contestantsGroupNo: String? = null
)
