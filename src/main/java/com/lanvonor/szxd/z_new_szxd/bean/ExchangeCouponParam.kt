/*
 * Carries the exchange code sent to redeem a coupon; it starts null and can be reassigned.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class ExchangeCouponParam(
    // 兑换码
    var couponCode: String? = null
)
