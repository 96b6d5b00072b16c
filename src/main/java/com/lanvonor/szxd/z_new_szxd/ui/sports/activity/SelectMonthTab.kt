package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

class SelectMonthTab(private val activity: SportCountActivity) : () -> Unit {
    override fun invoke() {
        activity.dataTimeType = 2
        // Picks the first suggested date's first month; a null or empty list yields null.
        activity.month = activity.sportWeek?.suggestDateList?.getOrNull(0)?.monthList?.getOrNull(0)
        activity.year = activity.sportWeek?.suggestDateList?.getOrNull(0)?.year
        activity.selectTab(activity.binding.rtvMonth)
    }
}
