/*
 * Holds one banner record; each of its six fields is nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.bean

data class BannerBean(
    val jumpType: Int?,
    val jumpUrl: String?,
    val name: String?,
    val pageType: Int?,
    val sort: Int?,
    val surfacePlotUrl: String?
)
