/*
 * Holds one entry of a race member list: distance, gender, member level, nickname, two avatar URLs
 * and a user ID, all nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.bean

/**
 * Being a data class, equality and copy cover all seven fields.
 */
data class RaceMemberListBean(
    /**
     * 公里数
     */
    val distanceSum: Int?,
    /**
     * 性别
     */
    val gender: Int?,

    /**
     * 会员等级
     */
    val memberType: Int?,
    /**
     * 昵称
     */
    val nickName: String?,
    /**
     * 头像原图
     */
    val portrait: String?,
    /**
     * 头像压缩图
     */
    val portraitSmall: String?,

    /**
     * 用户ID
     */
    val userId: String?
)
