package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

class SelectMonthTab(private val activity: SportCountActivity) : () -> Unit {
    override fun invoke() {
        activity.dataTimeType = 2
        // Picks the first suggested date's first month; a null list yields null, but an empty list
        // throws.
        activity.month = activity.sportWeek?.suggestDateList?.get(0)?.monthList?.get(0)
        activity.year = activity.sportWeek?.suggestDateList?.get(0)?.year
        activity.selectTab(activity.binding.rtvMonth)
    }
}
