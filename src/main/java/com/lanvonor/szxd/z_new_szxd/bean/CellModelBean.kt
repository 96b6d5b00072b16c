/*
 * Pairs a nullable data key with a nullable total distance.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class CellModelBean(var dataKey: String? = null, var totalDistance: Double? = null)
