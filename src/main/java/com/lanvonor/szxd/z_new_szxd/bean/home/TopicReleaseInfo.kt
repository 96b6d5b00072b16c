/*
 * A banner entry with a name, target, image URL, id and type. Every field defaults to null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class TopicReleaseInfo(
        val bannerName: String? = null,
        val bannerTarget: String? = null,
        val id: Int? = null,
        val imgUrl: String? = null,
        val type: Int? = null
)
