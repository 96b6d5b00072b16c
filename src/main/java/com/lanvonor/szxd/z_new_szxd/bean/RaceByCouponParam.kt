/*
 * Paging values for listing races tied to one coupon; every field is nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class RaceByCouponParam(
    var couponId: Long? = null,
    var pageNo: Int? = null,
    var pageSize: Int? = null
)
