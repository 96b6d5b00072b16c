package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * name：运动员订单查询参数
 */
@Keep
data class PageOrderForAppParams(
    val orderQueryStatus: String? = null,
    val pageNo: Int? = null,
    val pageQueryFlag: Boolean? = true,
    val pageSize: Int? = null,
    val orderType: Int? = null
)
