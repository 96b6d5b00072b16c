/*
 * Plain data holder; action defaults to an empty string, url to null.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class HomeFuncBean(
    var iconId: Int,
    var text: String,
    var action: String = "",
    var url: String? = null
)
