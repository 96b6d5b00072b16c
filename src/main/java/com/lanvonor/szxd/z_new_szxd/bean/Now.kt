package com.lanvonor.szxd.z_new_szxd.bean

/**
 * 实时天气；字段均可为空
 */
data class Now(
    val obsTime: String? = null,
    val temp: String? = null,
    val icon: String? = null,
    val text: String? = null
)
