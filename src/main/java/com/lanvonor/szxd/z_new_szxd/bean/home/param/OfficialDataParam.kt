package com.lanvonor.szxd.z_new_szxd.bean.home.param

//官方资料分享（参赛人员）
data class OfficialDataParam(
    val authenticationType: Int?, //个人认证类型,个人1 团队2 学生3
    val gradeSpecificType: Int?, //个人认证类型：如果传入学生时，给出具体的学段，3-幼儿园，4-小学，5-初中，6-高中，16-大学
    val pageNo: Int?,
    val pageSize: Int?
)
