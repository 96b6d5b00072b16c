/*
 * Carries one attribute record; every field is nullable and none has a default, so each must be
 * passed.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class Attr(
    val attachmentName: String?,
    val attachmentOriginalName: String?,
    val dataType: Int?,
    val displayName: String?,
    val expType: Int?,
    val isDeletedAttr: Int?,
    val keyId: String?,
    val name: String?
)
