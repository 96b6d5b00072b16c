/*
 * Optional copy text, logo image and update time for one advertising entry.
 */
package com.lanvonor.szxd.z_new_szxd.bean.advertising

import io.realm.internal.Keep

@Keep
data class AdvertisingTxtBean(
    var copyWriting: String? = null,
    var logoImage: String? = null,
    var updateTime: String? = null
)
