package com.synonor.order.coupon

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 优惠券；金额以分计，descriptionExpand 只是列表里说明的展开状态
 */
@Keep
@Parcelize
data class CouponInfo(
    var id: String? = null,
    var couponName: String? = null,
    // 1 折扣券 2 代金券
    var couponType: Int? = null,
    var couponDenomination: Float? = null,
    var couponDiscount: Float? = null,
    var couponThreshold: Long? = null,
    var couponDescription: String? = null,
    var couponStatus: Int? = null,
    var couponUseChannel: Int? = null,
    var validityEndTime: Long? = null,
    var descriptionExpand: Boolean = false,
) : Parcelable
