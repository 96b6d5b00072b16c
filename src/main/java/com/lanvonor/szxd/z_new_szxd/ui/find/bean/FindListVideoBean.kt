/*
 * Holds one find-list video entry; every field is nullable, and the last three default to null
 * when omitted.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class FindListVideoBean(
    val contentId: String?,
    val id: Int?,
    val surfacePlotUrl: String?,
    val title: String?,
    val createUserName: String? = null, // 用户昵称
    val createUserIcon: String? = null, // 用户头像
    val hotNumber: Int? = null // 热度
)
