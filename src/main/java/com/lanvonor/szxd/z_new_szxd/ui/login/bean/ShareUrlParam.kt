/*
 * Immutable holder for share parameters; every property is nullable, and data-class equality
 * compares all eight fields.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

data class ShareUrlParam(
    val cyclem: Int?,
    val detail: String?,
    val id: String?,
    val portraitUrl: String?,
    val runningGroupId: String?,
    val shareType: String?,
    val title: String?,
    val userId: String?,
)
