/*
 * Holds one live-video listing: stream addresses, viewer and support counts, paging numbers and
 * two MatchListBean lists, results and tops. Every property is nullable, so callers must handle
 * absent values.
 */
package com.synonor.video.bean

import androidx.annotation.Keep

@Keep
data class ListLiveVideoBean(
        val coverUrl: String?,
        val isBook: Boolean?,
        val liveStatus: Int?,
        val onlineTotal: Int?,
        val pageCount: Int?,
        val pageNo: Int?,
        val pageSize: Int?,
        val profile: String?,
        val pullM3u8Url: String?,
        val pullRtmpUrl: String?,
        val pullUrl: PullUrl?,
        val results: List<MatchListBean>?,
        val supportTotal: Int?,
        val title: String?,
        val tops: List<MatchListBean>?,
        val totalCount: Int?
)
