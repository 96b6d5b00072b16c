/*
 * Request payload listing the logistics order ids to delete; ids may be null.
 */
package com.synonor.order.logistics.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class DeletePostSubmitBean(
    /**
     * 要删除的物流单列表（物流单id）
     */
    var ids: ArrayList<String>? = null
)
