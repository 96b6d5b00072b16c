/*
 * Immutable data object wrapping a single nullable integer page type.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

data class MarathonBannerListCommitBean (
    val pageType:Int?
)
