package com.synonor.pay.bean

import androidx.annotation.Keep

@Keep
data class PaymentResultBean(
    val accountId: String?,//商户编号(收款或者退款账号)
    val cashierDeskConfigId: String?,//收款台配置id
    val collectionAccount: String?,//被收款或被退款帐号名称
    val createTime: String?,//创建时间
    val eventId: String?,//事件id
    val id: String?,//id
    val orderId: String?,//关联订单id
    val orderType:Int?,//订单类型
    val paymentAmount: Double?,//(收款或退款金额)
    val paymentChannel: Int?,//收款渠道
    val paymentMethod: Int?,//收款类型
    val paymentStatus: Int?,//收款还是退款
    val remark: String?,//备注
    val returnCode:String?,//交易请求返回码
    val returnMsg:String?,//交易信息描述
    val returnTime: String?,//第三方平台返回的时间
    val subOrderId: String?,//关联订单子表id
    val tripartitePaymentNo: String?,//收(退)款平台单号
    val updateTime: String?//修改时间
)
