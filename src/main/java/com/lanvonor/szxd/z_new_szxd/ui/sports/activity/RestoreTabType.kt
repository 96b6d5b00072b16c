/*
 * Reopens the date picker for dataTimeType 2 (argument 2) or 3 (argument 1). Other types do
 * nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

class RestoreTabType(private val activity: SportCountActivity) : () -> Unit {
    override fun invoke() {
        when (activity.dataTimeType) {
            2 -> activity.showDatePicker(2)
            3 -> activity.showDatePicker(1)
        }
    }
}
