/*
 * A location callback that ignores every result it gets.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import com.amap.api.location.AMapLocation

// 定位结果的空回调
internal object NoOpLocationListener : (AMapLocation) -> Unit {
    override fun invoke(location: AMapLocation) = Unit

}
