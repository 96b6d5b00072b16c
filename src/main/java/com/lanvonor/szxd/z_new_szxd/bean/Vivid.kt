/*
 * One mutable entry: image, id and sport type, all null by default.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class Vivid(
     var homeImage: String? = null,
     var id: Int? = null,
     var sportType: Int? = null,
     var sportTypeName: String? = null
)
