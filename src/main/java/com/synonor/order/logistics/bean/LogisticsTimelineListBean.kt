/*
 * Holds the order, sub-order and shipment identifiers, plus the carrier code and carrier display
 * name.
 */
package com.synonor.order.logistics.bean

import androidx.annotation.Keep

@Keep
data class LogisticsTimelineListBean(
        var orderId : String? = "",
        var subOrderId : String? = "",
        var logisticsOrderNo : String? = "",
        var logisticsCompany : String? = "",
        var logisticsCompanyName : String? = ""
)
