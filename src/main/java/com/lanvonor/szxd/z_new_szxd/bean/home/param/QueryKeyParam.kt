package com.lanvonor.szxd.z_new_szxd.bean.home.param

/**
 * 查询k值
 */
data class QueryKeyParam(
    val k: String?,
    val userId: String?
)
