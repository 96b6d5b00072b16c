/*
 * Mutable show flag and current type, defaulting to false and 2.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class RefreshFilterEvent(
    var show: Boolean = false,
    var currentType: Int = 2
)
