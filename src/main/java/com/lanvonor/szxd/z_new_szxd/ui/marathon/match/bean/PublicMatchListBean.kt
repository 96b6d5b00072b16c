package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

/**
 * @Description 赛事列表页接口返回数据
 */
data class PublicMatchListBean(
    //城市名称
    val cityName: String? = "",
    //赛事id
    val competitionId: Int? = null,
    //赛事封面
    val coverUrl: String? = null,
    //赛事名称
    val name: String? = null,
    //    展示状态描述
    val statusDesc: String? = null,
)
