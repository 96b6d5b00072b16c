/*
 * Holds playback data for one live or recorded video: play URLs in several formats and qualities,
 * plus size, duration and playAuth. All fields are nullable, so any absent field arrives as null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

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
