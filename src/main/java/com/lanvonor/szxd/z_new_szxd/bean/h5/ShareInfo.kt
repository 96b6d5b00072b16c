/*
 * Describes shareable content and the ids tied to it.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

/**
 * Only shareType is var, so it alone can be set after construction.
 */
data class ShareInfo(
    val detail: String? = null,
    val title: String? = null,
    val img: String? = null,//cover
    val pageUrl: String? = null,//shareUrl
    val raceId: String? = null,//id
    var shareType: String? = null,//分享类型
    val userId: String? = null,//用户id
    val itemId: String? = null,
)
