/*
 * Groups mutable, nullable sport display settings and lists.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class ViVidInfo(
     var vividList: MutableList<Vivid>? = null,
     var vividSet: Int? = null,
     var sportVividGoLogo: SportVividGoLogo?,
     var sportDeviceAd: SportDeviceAd?,
     var sportWeatherAd: SportWeatherAd?,
     var trackIconCfgList: MutableList<TrackIconInfo>? = null,
)
