/*
 * Immutable value record of a code, competition id and name, image URL and name.
 */
package com.lanvonor.szxd.z_new_szxd.bean.shm

data class SMNumberClothShareResultBean(
    val code: String?,
    val competitionId: Int?,
    val competitionName: String?,
    val imageUrl: String?,
    val name: String?
)
