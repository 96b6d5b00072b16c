package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * name：查询抽奖活动参数
 */
@Keep
data class LotteryStatusBean(
    var activityUrl: String? = null
)
