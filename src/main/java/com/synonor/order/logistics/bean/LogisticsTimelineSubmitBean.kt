/*
 * Carries one tracking event, with its area, text, status and two time strings, tagged with its
 * sub-order.
 */
package com.synonor.order.logistics.bean

import androidx.annotation.Keep

@Keep
data class LogisticsTimelineSubmitBean(
        var areaCode: String? = "",
        var areaName: String? = "",
        var context: String? = "",
        var ftime: String? = "",
        var status: String? = "",
        var subOrderId: String? = "",
        var time: String? ="",

        )
