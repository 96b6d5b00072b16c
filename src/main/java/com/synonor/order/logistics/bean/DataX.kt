package com.synonor.order.logistics.bean

import androidx.annotation.Keep

/**
 * data
 */
@Keep
data class DataX(
    /**
     * areaCode
     */
    var areaCode: String? = "",
    /**
     * areaName
     */
    var areaName: String? = "",
    /**
     * context
     */
    var context: String? = "",
    /**
     * ftime
     */
    var ftime: String? = "",
    /**
     * status
     */
    var status: String? = "",
    /**
     * time
     */
    var time: String? = "",
)
