/*
 * Carries a playback entry's URLs, sizes and identifiers as a read-only data record.
 */
package com.synonor.video.bean

import androidx.annotation.Keep

/**
 * No property has a default, so every value, even null, must be passed.
 */
@Keep
data class PointLiveBean(
    val downloadSwitch: String?,
    val duration: String?,
    val flvPlayUrl: String?,
    val hdMp4PlayUrl: String?,
    val liveId: Int?,
    val m3u8PlayUrl: String?,
    val mp4PlayUrl: String?,
    val playAuth: String?,
    val sdMp4PlayUrl: String?,
    val size: String?,
    val total: String?,
    val udMp4PlayUrl: String?,
    val videoId: String?
)
