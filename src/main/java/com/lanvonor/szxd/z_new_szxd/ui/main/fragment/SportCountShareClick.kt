/*
 * Fills the fragment's defaultSportBean from whichever sport sections have data, then opens the
 * share screen with it and the current tab. The bean is mutated in place and never reset here, so
 * values set on an earlier click stay when a later click skips that section.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountShareActivity

internal class SportCountShareClick(private val fragment: MineFragment) : () -> Unit {


    override fun invoke() {
        onClick()
    }


    private fun onClick() {
        // Online and count data are each used only when withData is 1; a null bean skips its
        // block.
        val isOnLine = fragment.onLineBean != null && fragment.onLineBean?.withData == 1
        if (isOnLine) {

            fragment.defaultSportBean.finishGameLog = fragment.onLineBean?.finishGameLog
            fragment.defaultSportBean.raceLabelList = fragment.onLineBean?.raceLabelList
            fragment.defaultSportBean.onlineBestScore = fragment.onLineBean?.userBestScoreList

        }
        val isCount = fragment.countBean != null && fragment.countBean?.withData == 1
        if (isCount) {

            fragment.defaultSportBean.sportCount = fragment.countBean

        }
        val isNotOffLine = fragment.marathonBean != null && fragment.marathonBean?.authed != null
                && fragment.marathonBean?.authed == 3
        if (isNotOffLine) {
            // Only the first yearList entry is used; a null or empty list sets these four fields
            // to null.
            fragment.defaultSportBean.footMark = fragment.marathonBean?.yearList?.firstOrNull()?.data?.footMark
            fragment.defaultSportBean.basicData = fragment.marathonBean?.yearList?.firstOrNull()?.data?.basicData
            fragment.defaultSportBean.bestScore = fragment.marathonBean?.yearList?.firstOrNull()?.data?.bestScore
            fragment.defaultSportBean.raceGradeSpecificType = fragment.marathonBean?.yearList?.firstOrNull()?.data?.raceGradeSpecificType
            fragment.defaultSportBean.trendChart = fragment.marathonBean?.trendChart
        }
        SportCountShareActivity.launch(fragment.attachActivity, fragment.defaultSportBean, fragment.currentTab)
    }


}
