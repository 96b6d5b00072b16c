/*
 * Groups a list of videos with their offset info; either may be null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class ShortVideoListBean(
    val offsetInfo: OffsetInfo?,
    val videoList: List<Video>?
)
