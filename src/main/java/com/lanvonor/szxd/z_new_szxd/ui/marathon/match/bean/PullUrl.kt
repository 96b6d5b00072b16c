/*
 * Four nullable strings named hd, ld, sd and ud, and any of them may be missing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

data class PullUrl(
    val hd: String?,
    val ld: String?,
    val sd: String?,
    val ud: String?
)
