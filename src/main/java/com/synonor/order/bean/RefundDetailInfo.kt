/*
 * Holds one refund record as a mutable data class whose properties are all nullable and have
 * defaults, so an instance can be built with no arguments and filled in later; the price fields
 * start at 0.00, supportRefundType starts at 2, and everything else starts at null.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class RefundDetailInfo(
    var actualPrice: Double? = 0.00,//实际价格
    var childStatus: Int? = null,//退货状态
    var createTime: Long? = null,//创建时间
    var createUser: String? = null,//创建者
    var dataJson: String? = null,
    var deleted: Int? = null,//是否删除
    var freightPrice: Double? = 0.00,//邮费
    var id: String? = null,//主键ID
    var orderId: String? = null,//订单ID
    var otherReason: String? = null,
    var refuseReason: String? = null,
    var processMethod: Int? = null,
    var refundImageUrl: String? = null,
    var refundImageUrlList: List<String>? = null,
    var refundPrice: Double? = 0.00,
    var refundReason: Int? = null,
    var remark: String? = null,
    var status: Int? = null,
    var subOrderId: String? = null,//子订单ID
    var updateTime: Long? = null,
    var updateUser: String? = null,
    var supportResubmitFlag: Boolean? = null,
    var paymentChannel: Int? = null,
    var allowRecallFlag: Boolean? = null,
    var supportRefundType: Int? = 2,
)
