package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * @use 查询是否关联问答题
 */
@Keep
data class QueryRaceQuestionnaireRelParams(
    val questionType: Int? = null, /*问答类型*/
    val raceId: String? = null, /*赛事id*/
)
