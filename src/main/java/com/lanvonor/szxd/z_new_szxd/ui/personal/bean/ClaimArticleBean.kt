/*
 * List-item model for claim articles; the multi-type adapter picks the layout from the required
 * itemType, and mutable isSelected records selection.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class ClaimArticleBean(
    var title: String = "",
    var time: String = "",
    var content: String = "",
    var name: String = "",
    var certificateId: String = "",
    var isSelected: Boolean = false, // 当前项是否被选中
    override val itemType: Int
) : MultiItemEntity
