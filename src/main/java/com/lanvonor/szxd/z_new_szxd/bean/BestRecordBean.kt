/*
 * Holds a best-record entry as a nullable key and value, both text.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class BestRecordBean(
    var dataKey: String? = null,
    var dataVal: String? = null,
)
