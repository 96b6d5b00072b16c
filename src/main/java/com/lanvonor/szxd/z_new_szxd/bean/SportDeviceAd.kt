package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

/**
 * @description:说明信息实体类
 */
@Keep
data class SportDeviceAd(
        var timeStamp: String?,
        var adText: String?
)
