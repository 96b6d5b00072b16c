package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * 店铺信息
 */
@Keep
data class StoreInfo(
    val organizationId: Int,
    val organizationLogo: String,
    val organizationName: String
)
