package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * 赛事标签
 */
@Keep
data class RaceLabelBean(
    var labelIconUrl: String? = null,
    var labelName: String? = null
)
