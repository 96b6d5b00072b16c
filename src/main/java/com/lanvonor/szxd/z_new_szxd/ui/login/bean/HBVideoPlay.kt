/*
 * Holds one race video entry: race id and name, video and cover URLs, a minimum price and a
 * completed count, each nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

data class HBVideoPlay(
    val displayCompletedNum: Int? = null,
    val id: Int? = null,
    val imgRecommend2: String? = null,
    val minPrice: String? = null,
    val promotionalVideoUrl: String? = null,
    val raceId: Int? = null,
    val raceName: String? = null,
    val videoCoverUrl: String? = null
)
