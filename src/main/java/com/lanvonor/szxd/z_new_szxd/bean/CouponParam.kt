/*
 * Paging and filter values for a coupon list query; every field is nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class CouponParam(
    var pageNo: Int? = null,
    var pageSize: Int? = null,
    var queryType: Int? = null,
    var userId: Int? = null
)
