package com.lanvonor.szxd.z_new_szxd.bean.home.param

/**
 * 根据个人信息查询成绩
 */
data class QueryScoreByUserInfo(
    var pageNo: Int? = null,
    var pageSize: Int? = null,
    var offlineScoreType: Int? = null,
    var queryFieldList: List<QueryField>? = null, var competitionName: String? = null,
)
