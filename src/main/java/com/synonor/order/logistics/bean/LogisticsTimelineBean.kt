package com.synonor.order.logistics.bean

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * 物流时间线
 */
@Keep
data class LogisticsTimelineBean(
    var com: String? = "",
    var data: List<DataX> = ArrayList(),
    var nu: String? = "",
    var state: String? = "",
    var trailUrl: String? = ""
)
