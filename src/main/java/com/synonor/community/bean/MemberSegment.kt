package com.synonor.community.bean

import androidx.annotation.Keep

/**
 * 团队成员分配结果
 * */
@Keep
data class MemberSegment(
    /***
     * 选手顺序号
     * */
    val contestantsOrder: String?,
    val teamMemberId: String?,)
