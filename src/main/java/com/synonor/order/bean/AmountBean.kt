/*
 * Holds the computed prices plus coupon and sign-up lists for an order amount. Each price defaults
 * to 0.00 and each list to empty when not supplied.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

import com.synonor.order.coupon.CouponInfo

@Keep
data class AmountBean(
    val actualPrice: Double? = 0.00,
    val couponDiscountPrice: Double? = 0.00,
    val discountPrice: Double? = 0.00,
    val freightPrice: Double? = 0.00,
    val optimalCouponId: String? = null,
    val originalPrice: Double? = 0.00,

    var couponList: List<CouponInfo> = arrayListOf(),
    var signUpUserList: List<SignUpUserList> = arrayListOf()
)
