/*
 * Race name with score text and score image; only the score fields are mutable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
class ScoreVerificationTransformationModel(
    val raceName: String? = null,
    var raceScore: String? = null,
    var raceScoreImg: String? = null
)
