/*
 * Groups four nullable order counts; none has a default, so every constructor call must pass all
 * four.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class OrderInfo(
    val waitPayOrderNum: Int?,
    val waitSendOrderNum: Int?,
    val waitReceiveOrderNum: Int?,
    val confirmReceiveCount: Int?,
)
