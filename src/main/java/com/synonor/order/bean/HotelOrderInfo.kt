/*
 * Holds mutable, nullable goods, SKU and SPU fields; every property defaults to null, and goods
 * count and unit price are strings.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class HotelOrderInfo(
    var goodsNum: String? = null,
    var goodsType: Int? = null,

    var skuId: String? = null,
    var skuImg: String? = null,
    var skuName: String? = null,

    var spuId: String? = null,
    var spuName: String? = null,

    var unitPrice: String? = null,

    /**
     *  商家端订单详情地址
     */
    var orderDetailUrlByMerchants: String? = null
)
