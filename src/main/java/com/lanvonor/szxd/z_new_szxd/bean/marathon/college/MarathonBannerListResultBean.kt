/*
 * Immutable record of six nullable fields: jump type and URL, name, page type, sort and image URL.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

data class MarathonBannerListResultBean (
    val jumpType:Int?,
    val jumpUrl: String?,
    val name: String?,
    val pageType: Int?,
    val sort: Int?,
    val surfacePlotUrl: String?
)
