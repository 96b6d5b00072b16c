/*
 * Holds a nullable race id and spec price, kept by @Keep.
 */
package com.synonor.order.coupon

import androidx.annotation.Keep

@Keep
data class CouponByRaceParam(
    var raceId: Int?,
    var specPrice: Long?
)
