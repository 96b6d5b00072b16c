package com.synonor.router.model.adv

import androidx.annotation.Keep

/**
 * 运动项目和赛事的广告位
 */
@Keep
data class RaceOrRunAdvParams(
    val appllicationLocation: Int? = null,
    val raceId: String? = null,
    val sportId: String? = null
)
