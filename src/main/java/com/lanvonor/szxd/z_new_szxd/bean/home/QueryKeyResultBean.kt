package com.lanvonor.szxd.z_new_szxd.bean.home

/**
 * 运动健康关键字查询结果.
 *
 * @property beginDate 有效开始时间
 * @property detail 关键字描述
 * @property endDate 有效结束时间
 * @property id 关键字ID
 * @property param 协议参数
 * @property portraitUrl 关键字头像图片路径
 * @property runningGroupId 运动队ID
 * @property shareType 分享类型
 * @property title 关键字标题
 * @property url 关键字对应的链接
 * @property userId 用户ID
 */
data class QueryKeyResultBean(
    val beginDate: String?,
    val detail: String?,
    val endDate: String?,
    val id: Int?,
    val param: String?,
    val portraitUrl: String?,
    val runningGroupId: Int?,
    val shareType: String?,
    val title: String?,
    val url: String?,
    val userId: String?
)
