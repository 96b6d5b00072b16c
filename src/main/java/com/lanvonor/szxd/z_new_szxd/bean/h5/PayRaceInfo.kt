/*
 * Carries the fields of a race payment request, all read-only once built.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

/**
 * Every property defaults to null, so callers may pass any subset of fields.
 */
data class PayRaceInfo(
    val associateUserList: List<AssociateUser>? = null,
    val associatedSignType: String? = null,
    val couponCode: String? = null,
    val itemId: String? = null,
    val payAmount: String? = null,
    val payType: String? = null,
    val raceId: String? = null, //赛事id
    val raceReasonType: String? = null,
    val specId: String? = null, //规格id
    val userId: String? = null,
    val mailInfoId:String? = null
)
