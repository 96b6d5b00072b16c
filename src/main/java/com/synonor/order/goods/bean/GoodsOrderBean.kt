/*
 * Holds one order row, with every field nullable. itemType defaults to 1 for the multi-item
 * adapter.
 */
package com.synonor.order.goods.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class GoodsOrderBean(
    val type: String? = null,
    override val itemType: Int = 1,
    val status: String? = null,
    val name: String? = null,
    val price: String? = null,
    val count: String? = null,
    val image: List<String>? = null
) : MultiItemEntity
