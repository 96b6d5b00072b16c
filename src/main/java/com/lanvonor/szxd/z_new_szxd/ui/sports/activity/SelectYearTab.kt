/*
 * Sets dataTimeType 3 and takes year from the first suggestDateList entry, or null when none
 * exists.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

class SelectYearTab(private val activity: SportCountActivity) : () -> Unit {
    override fun invoke() {
        activity.dataTimeType = 3
        activity.year = activity.sportWeek?.suggestDateList?.getOrNull(0)?.year
        activity.selectTab(activity.binding.rtvYear)
    }
}
