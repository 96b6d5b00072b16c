/*
 * Two nullable strings with no defaults, so callers must pass both.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class SportWeatherAd (
    var adIconUrl: String?,
    var adText: String?
)
