/*
 * Carries two nullable counts, online and support, as one value.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

data class OnlineAndSupportNumberBean(
    val online: Int?,
    val support: Int?
)
