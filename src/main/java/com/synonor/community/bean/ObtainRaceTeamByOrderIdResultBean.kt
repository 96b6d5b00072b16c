package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * 根据订单ID获取组队信息的返回结果
 * */
@Keep
data class ObtainRaceTeamByOrderIdResultBean(
    /**
     * 结束日期时间
     * */
    val endDateTime: String?,
    /**
     * 扩展信息json结构
     * */
    val extendJson: String?,
    /**
     * id
     * */
    val id: Int?,
    /**
     * Im 群账号
     * */
    val imGroupAccount: String?,
    val itemId: Int?,
    val raceId: Int?,
    /**
     * 赛事成员
     * */
    val raceTeamMembers: List<RaceTeamMember?>?,
    val remark: String?,
    val specId: Int?,
    /**
     * 开始日期时间
     * */
    val startDateTime: String?,
    /**
     * 团队业务类型
     * */
    val teamBusinessType: Int?,
    /**
     * 团队加入类型
     * */
    val teamJoinType: Int?,
    /**
     * 团队名称
     * */
    val teamName: String?,
    /**
     * 团队公告
     * */
    val teamNotification: String?,
    /**
     * 团队人数
     * */
    val teamPersonCount: Int?,
    /**
     * 团队库存
     * */
    val teamPersonStock: Int?,
    val teamStatus: Int?
)
