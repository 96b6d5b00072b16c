/*
 * Holds one order record as a data class, with every field nullable and defaulting to null, so a
 * record built from partial input keeps null for anything not supplied. Only orderStatus and
 * payTime are var, so these two can be updated in place after construction while every other field
 * stays fixed. Prices appear both as String values (actualPrice, salePrice, couponPrice,
 * originalPrice) and as Double totals (actualPriceTotal, originalPriceTotal), so callers must
 * convert before doing arithmetic.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so field names
 * survive release builds if anything reads or fills them by name through reflection.
 */
@Keep
data class PageOrderForAppBean(
    val id: Int? = null,
    val orderId: String? = null,
    val actualPrice: String? = null,
    val remarks: String? = null,
    val raceId: String? = null,
    val itemId: String? = null,
    val raceDetailImg: String? = null,
    val raceCategoryId: Int? = null,
    val raceCategoryName: String? = null,
    val memberId: String? = null,
    val merchantsSku: HotelOrderInfo? = null,
    val orderDetailUrl: String? = null,
    var orderStatus: Int? = null,
    val createTime: String? = null,
    var payTime: String? = null,
    val itemName: String? = null,
    val raceName: String? = null,
    val orderType: Int? = null,
    val allowPayFlag: Int? = null,
    val videoSkuVO: VideoSkuVoBean? = null,
    val actualPriceTotal: Double? = null,
    val attachSpecName: String? = null,
    val childTotal: Int? = null,
    val imgDetail: String? = null,
    val imgRace: String? = null,
    val imgRecommend1: String? = null,
    val imgRecommend2: String? = null,
    val logoSmallUrl: String? = null,
    val logoUrl: String? = null,
    val orderNo: String? = null,
    val originalPriceTotal: Double? = null,
    val specName: String? = null,
    val attributeName: String? = null,
    val count: String? = null,
    val couponPrice: String? = null,
    val invoiceStatus: Int? = null,
    val logisticsConfirmEndTime: String? = null,
    val logisticsLastTime: String? = null,
    val logisticsNo: String? = null,
    val logisticsStatus: Int? = null,
    val logisticsTime: String? = null,
    val mailAddress: String? = null,
    val mailArea: String? = null,
    val mailCity: String? = null,
    val mailId: String? = null,
    val mailProvince: String? = null,
    val mailUserName: String? = null,
    val mailUserPhone: String? = null,
    val originalPrice: String? = null,
    val paymentNo: String? = null,
    val paymentTime: String? = null,
    val queryStatus: Int? = null,
    val remark1: String? = null,
    val salePrice: String? = null,
    val skuId: String? = null,
    val skuImage: String? = null,
    val spuName: String? = null,
    val updateTime: String? = null,
    val raceStartTime: Long? = null,
    val subOrderResDTOList: List<SubOrderBean>? = null,
    val activityCertImg: String? = null,
)
