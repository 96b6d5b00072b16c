/*
 * Holds one prize configuration with its linked spu and audit fields; every field is nullable, so
 * readers must handle missing values.
 */
package com.lanvonor.szxd.bean

data class PrizeConfigBean(
    val createTime: String?,
    val createUser: String?,
    val deleted: Int?,
    val id: Int?,
    val imageUrl: String?,
    val prizeName: String?,
    val spuId: Int?,
    val spuName: String?,
    val spuStatus: String?,
    val updateTime: String?,
    val updateUser: String?,
    val weight: Int?
)
