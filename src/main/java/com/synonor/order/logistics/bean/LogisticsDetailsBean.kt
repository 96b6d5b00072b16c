package com.synonor.order.logistics.bean

import androidx.annotation.Keep

/**
 * 物流单详情实体
 */
@Keep
data class LogisticsDetailsBean(
    /**
     * 物流公司
     */
    var logisticsCompany: String? = null,
    /**
     * 单号
     */
    var logisticsOrderNo: String? = null,
    /**
     * 物流子订单id
     */
    var subOrderId: String? = null,
)
