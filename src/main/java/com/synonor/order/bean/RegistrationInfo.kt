package com.synonor.order.bean

import androidx.annotation.Keep

// 报名信息
@Keep
data class RegistrationInfo(
    val auditType: Int?,
    val chargeMethod: Int?,
    val childMaxCount: Int?,
    val childMinCount: Int?,
    val itemId: Int?,
    val itemTypeId: Int?,
    val parentMaxCount: Int?,
    val parentMinCount: Int?,
    val personalMaxCount: Int?,
    val personalMinCount: Int?,
    val raceId: Int?,
    val teamMaxCount: Int?,
    val teamMinCount: Int?)
