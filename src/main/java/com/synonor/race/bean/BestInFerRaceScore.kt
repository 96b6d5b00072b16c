package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * 全马、半马的最优推算成绩与个人最佳成绩
 */
@Keep
data class BestInFerRaceScore(
    var bestInferRaceName_full: String? = null,
    var bestInferRaceLevel_full: String? = null,
    var bestInferScore_full: String? = null,
    var bestInferRaceName_half: String? = null,
    var bestInferRaceLevel_half: String? = null,
    var bestInferScore_half: String? = null,
    var bestSelfRaceName: String? = null,
    var bestSelfRaceLevel: String? = null,
    var bestSelfScoreHour: String? = null,
    var bestSelfScoreMin: String? = null,
    var bestSelfScoreSec: String? = null,
    var bestSelfScoreImg: String? = null
)
