package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * 赛事单位信息
 */
@Keep
data class RaceEventUnit(
    val contactName: String?,
    val contactPhone: String?,
    val email: String?,
    val fax: String?,
    val id: Int?,
    val raceId: Int?,
    val remark: String?,
    val sort: Int?,
    val typeId: Int?,
    val unitName: String?,
    val unitTypeName: String?
)
