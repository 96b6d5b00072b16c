/*
 * Steps SportCountActivity back according to dataTimeType, mirroring NextPeriod.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

class PreviousPeriod(private val activity: SportCountActivity) : () -> Unit {
    override fun invoke() {
        when (activity.dataTimeType) {
            1 -> {
                // Keeps weekOffset at zero or above, so nothing reloads at offset 0.
                if (activity.weekOffset > 0) {
                    activity.weekOffset--
                    activity.loadData()
                }
            }
            2 -> activity.showDatePicker(2)
            3 -> activity.showDatePicker(1)
        }
    }
}
