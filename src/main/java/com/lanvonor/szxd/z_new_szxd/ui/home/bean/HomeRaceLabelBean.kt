/*
 * Holds a race label's icon URL and name, both null by default.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HomeRaceLabelBean(
    var labelIconUrl: String? = null,
    var labelName: String? = null,
)
