package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.view.View

class SelectAllTab(private val activity: SportCountActivity) : () -> Unit {
    override fun invoke() {
        // The all-time view pages nothing, so both arrow buttons are hidden.
        activity.mDataBinding.ivUpBtn.setVisibility(View.GONE)
        activity.mDataBinding.ivNextBtn.setVisibility(View.GONE)
        activity.dataTimeType = 4
        activity.selectTabView(activity.mDataBinding.rtAll)
    }
}
