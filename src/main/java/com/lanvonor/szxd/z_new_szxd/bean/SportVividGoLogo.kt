package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

/**
 * @description:运动设置默认主题数据
 */
@Keep
data class SportVividGoLogo(
        var homeImage: String?,
        var vividSet: Int?
)
