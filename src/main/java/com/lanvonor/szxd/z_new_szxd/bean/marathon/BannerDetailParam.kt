/*
 * Pairs a nullable string id and type, neither with a default.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon

data class BannerDetailParam(
    val id: String?,
    val type: String?
)
