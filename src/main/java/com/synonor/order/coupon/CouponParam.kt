/*
 * Holds nullable paging values and a coupon status filter, all defaulting to null.
 */
package com.synonor.order.coupon

import androidx.annotation.Keep

@Keep
data class CouponParam(
    /**
     * 页码
     */
    var pageNo: Int? = null,
    /**
     * 每页容量
     */
    var pageSize: Int? = null,
    //优惠券状态
    var couponStatus: Int? = null
)
