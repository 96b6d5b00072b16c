/*
 * Holds one dropdown choice: a type value, a name, an icon resource and a mutable selection flag.
 */
package com.synonor.order.goods.bean

import androidx.annotation.Keep

@Keep
data class GoodsOrderTypeBean(
    val type: Int,
    val name: String,
    val res: Int,
    var selected: Boolean
)
