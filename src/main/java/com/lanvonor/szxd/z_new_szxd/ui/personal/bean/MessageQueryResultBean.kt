/*
 * Carries one message entry for a list, and reports its row type to a multi-type adapter through
 * itemViewType.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep
import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class MessageQueryResultBean(
    val createTime: Long?,
    val id: String?,
    val imageUrl: String?,
    val linkType: Int?,
    val linkUrl: String?,
    val readStatus: Int?,
    val title: String?,
    var itemViewType: Int = 0
) : MultiItemEntity, Serializable {
    /**
     * Reads itemViewType on every access, so reassigning it later changes the reported type; it
     * defaults to 0.
     */
    override val itemType: Int
        get() = itemViewType
}
