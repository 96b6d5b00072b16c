/*
 * Describes one video item with nullable fields; only likeFlag and likeNum are var, so they can
 * change after creation, and changing them also changes equals and hashCode.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class Video(
    val content: String?,
    val contentId: String?,
    val createUserName: String?,
    val id: Int?,
    val jumpUrl: String?,
    var likeFlag: Boolean?,
    var likeNum: Long?,
    val publishTime: String?,
    val surfacePlotUrl: String?,
    val title: String?,
    val videoFormat: String?,
    val videoTime: String?
)
