package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

import java.io.Serializable

/**
 * @Description 公开赛赛事详情bean
 */
data class PublicMatchDetailBean(
    //赛事城市
    val cityName: String?,
    //赛事介绍
    val competitionIntroduce: String?,
    //赛事状态 1.未开始 2.报名中 3.待完赛 4.完赛
    val competitionStatus: Int?,
    //赛事封面
    val coverUrl: String?,
    //赛事结束时间
    val endTime: String?,
    //赛事是否启用报名 1.启用报名  2.未启用报名
    val isEnableSign: Int?,
    val jumpUrl: String?,//跳转详情 为空表示不能跳转
    //赛事名称
    val name: String?,
    //报名结束时间
    val signUpEndTime: String?,
    //报名开始时间
    val signUpStartTime: String?,
    //赛事开始时间
    val startTime: String?,
    val protocolDate: String?
) : Serializable
