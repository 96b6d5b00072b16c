package com.synonor.order.goods.bean

import androidx.annotation.Keep
import entity.ItemType

@Keep
data class GoodsOrderBean(
    val type: String? = null,
    override val itemType: Int = 1,
    val status: String? = null,
    val name: String? = null,
    val price: String? = null,
    val count: String? = null,
    val image: List<String>? = null
) : ItemType
