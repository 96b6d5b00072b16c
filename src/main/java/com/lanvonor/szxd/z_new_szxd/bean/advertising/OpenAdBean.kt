package com.lanvonor.szxd.z_new_szxd.bean.advertising

import androidx.annotation.Keep
import com.synonor.router.model.match.AdvertisingInfoBean

/**
 * 开机广告
 */
@Keep
data class OpenAdBean(
    /**开机广告包装*/
    var advertisingList: MutableList<AdvertisingInfoBean>? = null,
    var newToken: String? = null,
    var rebuildTokenFlag: Boolean? = false
)
