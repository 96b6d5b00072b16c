package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

/**
 * 热搜词
 */
@Keep
data class HomeHotSearchBean(
    var keyword: String? = null,    // 关键字
    var searchNum: Int? = null    // 搜索次数
)
