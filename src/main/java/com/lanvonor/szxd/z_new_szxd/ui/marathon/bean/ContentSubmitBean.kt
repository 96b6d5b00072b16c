package com.lanvonor.szxd.z_new_szxd.ui.marathon.bean

/**
 * 内容请求
 */
data class ContentSubmitBean(
    val contentType: Int? = 0,
    val pageNo: Int? = 1,
    val pageSize: Int? = 10
)
