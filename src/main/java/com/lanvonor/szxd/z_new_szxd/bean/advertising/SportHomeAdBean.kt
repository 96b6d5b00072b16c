/*
 * Groups two optional lists of advertising text entries, one for device status and one for
 * weather.
 */
package com.lanvonor.szxd.z_new_szxd.bean.advertising

import io.realm.internal.Keep

@Keep
data class SportHomeAdBean(
    //设备状态文案
    var deviceConfigList: MutableList<AdvertisingTxtBean>? = null,
    //天气状态文案
    var weatherConfigList: MutableList<AdvertisingTxtBean>? = null
)
