package com.synonor.race.bean

import androidx.annotation.Keep

//首页排行榜
@Keep
data class RankingListBean(
    var score: Int? = 0,
    var teamId: String? = "",
    var userName: String? = "",
    var teamName: String? = ""
)
