/*
 * Steps SportCountActivity forward according to dataTimeType. Type 4, which SelectAllTab sets,
 * matches no branch and does nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

class NextPeriod(private val activity: SportCountActivity) : () -> Unit {
    override fun invoke() {
        when (activity.dataTimeType) {
            1 -> {
                activity.weekOffset++
                activity.loadData()
            }
            2 -> activity.showDatePicker(2)
            3 -> activity.showDatePicker(1)
        }
    }
}
