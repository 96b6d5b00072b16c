package com.lanvonor.szxd.bean.online_race

import androidx.annotation.Keep

/**
 * 赛事标签
 */
@Keep
data class RaceTag(
    /**
     * 标签id
     */
    val tagId:String?,
    /**
     * 标签名
     */
    val tagName:String?
)
