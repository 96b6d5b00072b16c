/*
 * Holds the result of redeeming an exchange code for a coupon: the account, the coupon's batch,
 * template, value, status and validity window, plus order and record-keeping fields.
 */
package com.lanvonor.szxd.z_new_szxd.bean

/**
 * Every property is nullable and has no default, so each must be passed on construction and
 * null-checked on read; times stay unparsed strings.
 */
data class ExchangeCodeToCouponResultBean(
    val accountId: String?,
    val accountPhone: String?,
    val couponBatchId: Int?,
    val couponCode: String?,
    val couponDenomination: Int?,
    val couponDescription: String?,
    val couponDiscount: Double?,
    val couponName: String?,
    val couponStatus: Int?,
    val couponStatusName: String?,
    val couponTemplateId: Int?,
    val couponThreshold: Int?,
    val couponType: Int?,
    val createTime: String?,
    val createUser: String?,
    val deleted: Int?,
    val exchangeBatchId: Int?,
    val exchangeCode: String?,
    val exchangeCodeId: Int?,
    val extendJson: String?,
    val couponId: Int?,
    val orderId: String?,
    val orderType: Int?,
    val receiveTime: String?,
    val receiveType: String?,
    val remark: String?,
    val supportOsType: String?,
    val supportUseType: Int?,
    val updateTime: String?,
    val updateUser: String?,
    val usedTime: String?,
    val validityEndTime: String?,
    val validityStartTime: String?
)
