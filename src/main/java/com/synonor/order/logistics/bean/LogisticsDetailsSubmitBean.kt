package com.synonor.order.logistics.bean

import androidx.annotation.Keep

/**
 * 物流单详情请求参数
 */
@Keep
data class LogisticsDetailsSubmitBean(
    /**
     * 接口回参的 物流id
     */
    var orderId: String? = ""
)
