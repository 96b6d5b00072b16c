/*
 * Holds one coupon's data. Every field is nullable with a null default, so records with missing
 * values can still be built; only descriptionExpand is non-null and starts false.
 */
package com.lanvonor.szxd.z_new_szxd.bean

/**
 * As a data class, equals and hashCode include descriptionExpand, so an expanded copy of a coupon
 * is not equal to a collapsed one.
 */
data class CouponInfo(
    var couponId: Long? = null,
    var couponName: String? = null,
    var couponType: Int? = null,
    // 减免金额
    var deductAmount: Float? = null,
    // 折扣 0.9有九折
    var deductRatio: Float? = null,
    var description: String? = null,
    var effectiveDay: String? = null,
    var effectiveType: Int? = null,
    // 时间类型
    var effectiveTypeName: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    // 100 满100元减点什么
    var fullAmount: String? = null,
    var status: Int? = null,
    var userId: Int? = null,
    // 内部属性 展开优惠券说明
    var descriptionExpand: Boolean = false,
)
