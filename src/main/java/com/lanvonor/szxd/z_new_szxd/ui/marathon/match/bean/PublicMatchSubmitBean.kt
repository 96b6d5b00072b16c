package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

/**
 * All fields nullable; per field notes, null means no filter, except cityId required when type is
 * 2.
 */
data class PublicMatchSubmitBean(
    //身份类型
    val authenticationType: String?,
    //下辖市区 为空则表示不筛选 type=2 必传
    val cityId: String?,
    //组别 为空则表示不筛选
    val gradeSpecificType: String?,
    //pageNo：当前页数
    val pageNo: Int?,
    //pageSize：每页显示条数
    val pageSize: Int?,
    //协议类型 为空则表示不筛选 固定传参 protocolDate
    val protocolDate: String?,
)
