package com.synonor.race.event

import androidx.annotation.Keep

/**
 *    全民健身页的话题数据关联和视频数据关联
 */
@Keep
data class FitnessTopicDataEvent(
    val isHaveBigImg: Boolean = false,
    val bigImgUrl: String? = null,
    val jumpImgUrl: String? = null,
    val jumpParam: String? = null,
    val nodeLevel: String? = null,
    val backgroundColor: String? = null,
    var totalRacePopularity:Int? = 1,
    var videoCoverUrl: String? = null, //视频封面
    var videoUrl: String? = null,
)
