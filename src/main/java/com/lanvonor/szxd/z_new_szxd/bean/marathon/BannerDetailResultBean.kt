/*
 * Groups four nullable result beans, each of a different type, in one object.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon

import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListResultBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.PublicMatchDetailBean
import com.synonor.video.bean.MatchListBean

/**
 * No field has a default, so each must be passed, though any may be null.
 */
data class BannerDetailResultBean(
    val kc: CourseListResultBean?,
    val live: MatchListBean?,
    val rz: PublicMatchDetailBean?,
    val tw: ContentBean?
)
