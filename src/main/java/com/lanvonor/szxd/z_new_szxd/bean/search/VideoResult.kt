/*
 * Holds one video search result; every property is nullable, and content and jumpType are typed
 * Any?, so readers must check for absence and cast before use.
 */
package com.lanvonor.szxd.z_new_szxd.bean.search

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
