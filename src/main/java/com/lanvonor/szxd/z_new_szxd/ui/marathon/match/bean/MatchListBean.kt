/*
 * Holds one live entry as nullable fields: cover images, pull URLs in several stream formats, a
 * push URL, timing and counters.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

import java.io.Serializable

/**
 * Only liveType, pullRtmpUrl and supportTotal are var and can change after construction;
 * Serializable allows Java serialization of the whole entry.
 */
data class MatchListBean(
    val coverUrl: String?,
    val createTime: String?,
    val isBook: Boolean?,
    val liveEndTime: String?,
    val liveFrom: Int?,
    val liveId: Int?,
    val liveStartTime: String?,
    val liveStatus: Int?,
    var liveType: Int?,
    val onlineTotal: Int?,
    val profile: String?,
    val pullFlvUrl: String?,
    val pullM3u8Url: String?,
    var pullRtmpUrl: String?,
    val pullUdpUrl: String?,
    val pushUrl: String?,
    val smallCoverUrl: String?,
    val spotCoverUrl: String?,
    val spotLiveUrl: String?,
    var supportTotal: Long?,
    val title: String?,
    val videoId: Int?
) : Serializable
