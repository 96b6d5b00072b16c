/*
 * Holds one information category's six fields, each nullable, compared by value.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class InformationCategoryBean(
    val createTime: String?,
    val createUser: Int?,
    val id: Int?,
    val name: String?,
    val updateTime: String?,
    val updateUser: Int?
)
