package com.lanvonor.szxd.z_new_szxd.bean.home

/**
 * 赛事详情.
 *
 * @param likeNum 点赞数量
 * @param likeStatus 点赞状态
 */
data class RaceDetailInfo(
        val likeNum: Int = 0,
        val likeStatus: Int = 0
)
