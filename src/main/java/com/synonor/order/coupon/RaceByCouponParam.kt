/*
 * Holds a coupon id plus a page number and page size, each nullable and null by default.
 */
package com.synonor.order.coupon

import androidx.annotation.Keep

@Keep
data class RaceByCouponParam(
    /**
     * 优惠券id
     */
    var couponId: String? = null,
    /**
     * 页码
     */
    var pageNo: Int? = null,
    /**
     * 每页容量
     */
    var pageSize: Int? = null
)
