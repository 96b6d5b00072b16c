/*
 * Carries nullable version-update fields; the two flags are Int values, not Booleans.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class VersionInfoBean(
        val isUpdate: Int?,
        val newForceUpdate: Int?,
        val newVersionCode: String?,
        val newVersionDownloadUrl: String?,
        val newVersionUpdateContent: String?,
        val md5:String?,
)
