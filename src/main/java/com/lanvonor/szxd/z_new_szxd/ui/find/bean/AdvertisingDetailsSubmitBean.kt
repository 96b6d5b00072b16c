/*
 * Holds a nullable jump type and jump URL as immutable values.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class AdvertisingDetailsSubmitBean(
    val jumpType: Int?,
    val jumpUrl: String?,
)
