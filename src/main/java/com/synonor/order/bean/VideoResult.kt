/*
 * Immutable record of one video entry. Equality, hashCode and copy all compare its fourteen
 * properties.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class VideoResult(
    val content: Any?,
    val contentId: String?,
    val createUserName: String?,
    val id: String?,
    val jumpType: Any?,
    val jumpUrl: String?,
    val likeFlag: Boolean?,
    val likeNum: Int?,
    val publishTime: String?,
    val surfacePlotUrl: String?,
    val title: String?,
    val type: String?,
    val videoFormat: String?,
    val videoTime: String?
)
