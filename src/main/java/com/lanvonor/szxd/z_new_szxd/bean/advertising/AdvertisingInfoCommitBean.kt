/*
 * showPage has no default and must always be given; terminalType and userId default to null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.advertising

data class AdvertisingInfoCommitBean(
    val showPage: Int?,
    val terminalType: String? = null,
    val userId: Int? = null
)
