/*
 * Immutable sign-up check request: item, race, registration, spec, channel and coupon ids, all
 * nullable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
class SignUpImmediatelyCheckCommitBean(
    //报名项目ID
    val itemId: Int?,
    //赛事ID
    val raceId: String?,
    //报名id
    val registrationId: Int?,
    val specId: Int?,
    //报名渠道
    val registrationChannel: Int?,
    //优惠券编码
    val couponId: String?
)
