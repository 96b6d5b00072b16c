/*
 * Bundles a content id, start and end offsets, and a keyword, all nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class ShortVideoListSubmitBean(
    val contentId: String?,
    val endOffset: Int?,
    val startOffset: Int?,
    val keyWord: String?,
)
