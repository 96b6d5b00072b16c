/*
 * Three nullable string fields, all defaulting to null, protected from shrinking by @Keep.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class SportVividInfo(
    var sportHomeGoBitmap :String? = null,
    var innerImageUrl :String? = null,
    var outerImageUrl :String? = null
)
