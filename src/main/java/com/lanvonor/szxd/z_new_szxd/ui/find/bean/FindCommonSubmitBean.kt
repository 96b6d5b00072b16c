/*
 * Holds optional id, paging and subject fields, each defaulting to null when omitted.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class FindCommonSubmitBean(
    val id: Int? = null,
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val subjectId: String? = null,
)
