/*
 * Its three string fields default to empty text, not null, yet still accept null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class HomeAdvertisingResultBean(
    val imageUrl: String? = "",
    val jumpUrl: String? = "",
    val type: String? = ""
)
