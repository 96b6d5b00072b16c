/*
 * Groups score filter options by age, gender, project and year.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

/**
 * Each list may be null rather than empty.
 */
data class ScoreScreenBean(
        val ages: MutableList<ScreenBean>?,
        val genders: MutableList<ScreenBean>?,
        val projects: MutableList<ScreenBean>?,
        val years: MutableList<ScreenBean>?
)
