/*
 * Holds one medal entry: item name, medal image URL and race name.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class MedalBean(
    val itemName : String?,
    val medalImgUrl: String?,
    val raceName: String?
)
