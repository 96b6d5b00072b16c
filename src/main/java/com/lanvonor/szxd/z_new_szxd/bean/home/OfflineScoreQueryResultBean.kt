/*
 * Plain holder of a nullable card number, id, user id, user name and phone.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class OfflineScoreQueryResultBean(
    val cardNo: String?,
    val id: Int?,
    val userId: Int?,
    val userName: String?,
    val userPhone: String?
)
