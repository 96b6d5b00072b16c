/*
 * Holds a nullable start offset and end offset as one pair.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class OffsetInfo(
    val endOffset: Int?,
    val startOffset: Int?
)
