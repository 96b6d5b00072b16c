/*
 * Holds a nullable category id, page number and page size.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class OfflineInformationSubmitBean(
    val categoryId: Int?,
    val pageNo: Int?,
    val pageSize: Int?
)
