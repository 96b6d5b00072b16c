/*
 * All four advert fields default to null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class HomeAd(
    val createTime: String? = null,
    val id: Int? = null,
    val releaseStatus: Int? = null,
    val url: String? = null
)
