/*
 * Bundles a content id with a page number and page size, all nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class ShortVideoShareSubmitBean(
    val contentId: String?,
    val pageNo: Int?,
    val pageSize: Int?,
)
