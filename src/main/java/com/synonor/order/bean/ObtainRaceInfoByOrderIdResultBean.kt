package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * name：订单赛事布局数据
 */
@Keep
data class ObtainRaceInfoByOrderIdResultBean(
    val raceBaseInfoRes: RaceBaseInfoRes?,
    val raceItemRes: RaceItemRes?
)
