/*
 * Carries three nullable strings as one value type with generated equality and copy.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class DataQueryTipContentResultBean(
    val content: String?,
    val scoreContent: String?,
    val endDate: String?
)
