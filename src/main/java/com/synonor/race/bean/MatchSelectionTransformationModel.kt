/*
 * Holds one previous-event record as nullable mutable strings, each defaulting to null, so an
 * empty instance can be filled later.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
class MatchSelectionTransformationModel(

    /**
     * 往届赛事
     */
    var pastEvents: String? = null,

    /**
     * 往届赛事名称
     */
    var pastRaceName: String? = null,

    /**
     * 往届最好成绩来源
     */
    var pastRaceSource: String? = null,

    /**
     * 往届赛事最好成绩
     */
    var pastRaceBestScore: String? = null,

    /**
     * 往届赛事最好成绩截图
     */
    var pastRaceBestScoreCertificate: String? = null,
)
