/*
 * Holds one payment channel's code, name, logos, flags, sort order and discount data, with the
 * original and discounted amounts kept as strings.
 */
package com.synonor.pay.bean

import androidx.annotation.Keep

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class PayTypeBean(
    var bigLogoUrl: String? = "",
    var defaultFlag: Int? = 0,
    var discountsAmount: Int? = 0,
    var discountsDesc: String? = "",
    var discountsLimit: Int? = 0,
    var discountsType: Int? = 0,
    var payChannelCode: String? = null,
    var payChannelName: String? = null,
    var recommendFlag: String? = null,
    var showFlag: Int? = 0,
    var smallLogoUrl: String? = "",
    var sort: Int? = 0,
    var discountsInfo: String? = null,
    var payAmountDiscountsAfter: String? = null,
    var payAmountOrigin: String? = null,
)
