/*
 * Holds only a nullable page number and page size.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class OfflineMoreSubmitBean(
    val pageNo: Int?,
    val pageSize: Int?
)
