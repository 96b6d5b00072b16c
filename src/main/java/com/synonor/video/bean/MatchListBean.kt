/*
 * Carries one live entry's details as a Java-serializable data record.
 */
package com.synonor.video.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * All properties default to null; the var ones can change after construction, which also changes
 * the generated equals and hashCode results.
 */
@Keep
data class MatchListBean(
    val coverUrl: String? = null,
    val createTime: String? = null,
    var isBook: Boolean? = null,
    val liveEndTime: String? = null,
    val liveFrom: Int? = null,
    val liveId: Int? = null,
    val liveStartTime: String? = null,
    var liveStatus: Int? = null,
    var liveType: Int? = null,
    val onlineTotal: Int? = null,
    val pullM3u8Url: String? = null,
    var pullRtmpUrl: String? = null,
    val smallCoverUrl: String? = null,
    var supportTotal: Long? = null,
    val title: String? = null
) : Serializable
