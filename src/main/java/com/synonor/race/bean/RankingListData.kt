package com.synonor.race.bean

import androidx.annotation.Keep

//首页排行榜
@Keep
data class RankingListData(
    var racePersonScoreResDTOs: RacePersonScoreResDTOs? = RacePersonScoreResDTOs(),
    var raceTeamScoreResDTOs: RaceTeamScoreResDTOs? = RaceTeamScoreResDTOs(),
    var rule: String? = ""
)
