/*
 * Holds pre-payment parameters, the same fields as PayRaceInfo minus payType.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

/**
 * Properties are mutable and default to null, so fields can be set one by one.
 */
data class PrePayParam(
    var associateUserList: List<AssociateUser>? = null,
    var associatedSignType: String? = null,
    var couponCode: String? = null,
    var itemId: String? = null,
    var mailInfoId: String? = null,
    var payAmount: String? = null,
    var raceId: String? = null,
    var raceReasonType: String? = null,
    var specId: String? = null,
    var userId: String? = null
)
