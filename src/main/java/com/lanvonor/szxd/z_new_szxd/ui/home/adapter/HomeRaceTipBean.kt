/*
 * Holds a race reminder record with ids, names, order status and type codes, timestamps and a
 * remark; every property is nullable and defaults to null, so it can be built with no arguments.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import androidx.annotation.Keep

@Keep
data class HomeRaceTipBean(

    var createTime: Long? = null,
    var extendInfo: String? = null,
    var itemId: String? = null,
    var itemName: String? = null,
    var orderId: String? = null,
    var orderStatus: Int? = null,
    var orderType: Int? = null,
    var raceDataType: Int? = null,
    var raceDetailImg: String? = null,
    var raceId: String? = null,
    var raceName: String? = null,
    var receiveAddressUrl: String? = null,
    var subOrderId: String? = null,
    var updateTime: Long? = null,

    var raceReminderRemark: String? = null  //备注

)
