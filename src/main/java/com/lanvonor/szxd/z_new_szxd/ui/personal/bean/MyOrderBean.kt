/*
 * Immutable record of one order's prices, images, status codes and race or item names, with every
 * field nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

/**
 * No field has a default, so each of the seventeen must be passed, even as null; generated
 * equality compares all of them.
 */
data class MyOrderBean(
    val actualPriceTotal: Double?,
    val attachSpecName: String?,
    val childTotal: Int?,
    val createTime: String?,
    val imgDetail: String?,
    val imgRace: String?,
    val imgRecommend1: String?,
    val imgRecommend2: String?,
    val itemName: String?,
    val logoSmallUrl: String?,
    val logoUrl: String?,
    val orderNo: String?,
    val orderStatus: Int?,//订单状态
    val orderType: Int?,
    val originalPriceTotal: Double?,
    val raceName: String?,
    val specName: String?
)
