/*
 * Switches SportCountActivity to dataTimeType 4 and hides both step buttons. NextPeriod and
 * PreviousPeriod have no branch for type 4.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.view.View

class SelectAllTab(private val activity: SportCountActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.ivUpBtn.setVisibility(View.GONE)
        activity.binding.ivNextBtn.setVisibility(View.GONE)
        activity.dataTimeType = 4
        activity.selectTab(activity.binding.rtAll)
    }
}
