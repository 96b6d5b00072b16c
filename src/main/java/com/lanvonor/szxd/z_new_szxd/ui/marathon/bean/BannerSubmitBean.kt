/*
 * Wraps a single nullable page type, which defaults to 0.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.bean

data class BannerSubmitBean(
    val pageType: Int? = 0
)
