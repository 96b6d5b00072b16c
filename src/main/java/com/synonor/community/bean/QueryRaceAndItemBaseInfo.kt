package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * 赛事及项目基础信息
 * */
@Keep
data class QueryRaceAndItemBaseInfo(val raceBaseInfoRes: RaceBaseInfoRes?, val raceItemRes: RaceItemRes?)
