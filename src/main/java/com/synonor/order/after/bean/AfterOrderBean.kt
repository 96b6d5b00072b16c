/*
 * One after-sales order row, with nested race item and refund details.
 */
package com.synonor.order.after.bean

import io.realm.internal.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class AfterOrderBean(
    var subOrderId: String? = null,
    var userName: String? = null,
    var userCardNo: String? = null,
    var raceItemResDTO: AfterItmResBean? = null,
    var refundOrderResDTO: AfterOrderMatchBean? = null,
    var detailLinkUrl: String? = null,
    var orderType: Int? = null,
) : MultiItemEntity {
    /**
     * Always 1, so every row is reported as a single item type.
     */
    override val itemType: Int
        get() = 1
}
