/*
 * Carries one mutable boolean state; @Keep stops code shrinking from removing it.
 */
package com.lanvonor.szxd.bean

import androidx.annotation.Keep

@Keep
data class ViewPagerEventBean(
    var state: Boolean,
)
