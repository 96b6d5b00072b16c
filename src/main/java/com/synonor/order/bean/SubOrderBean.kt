/*
 * Holds the status fields of one sub-order. Every field is nullable and defaults to null, so any
 * value the source leaves out stays null.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class SubOrderBean(
    var contestantsUserName: String? = null,
    val orderReminderRemark: String? = null,
    var drawStatus: Int? = null,//抽签状态
    var auditStatus: Int? = null,//审核状态
    var orderStatus: Int? = null,//子订单状态
    var orderType: Int? = null,//订单类型
    var drawType: Int? = null,//抽签类型
    var needDrawUpload: Int? = null,
    var uploadApplyType: Int? = null,
    var uploadAuditStatus: Int? = null,//审核状态
)
