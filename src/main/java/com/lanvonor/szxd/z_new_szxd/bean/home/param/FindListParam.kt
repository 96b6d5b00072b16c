package com.lanvonor.szxd.z_new_szxd.bean.home.param

//其他资料查询接口(赛事规范 相关文件 活动方案)
data class FindListParam(
    val templateName: String?,
    val sortParam: String?,
    val startPos: Int?,
    val pageSize:  Int?
)
