/*
 * When invoked as the commit callback, it stores the shared weight string on the activity and
 * shows it with a kg suffix.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import java.util.concurrent.atomic.AtomicReference

class WeightUpdateCallback(
    private val activity: PersonalInformationActivity,
    private val weight: AtomicReference<String?>,
) : () -> Unit {
    override fun invoke() {
        activity.updateUserInfo(weight = weight.get())
        with(activity.mDatabind) {
            tvWeightText.setText("${weight.get()}kg")
        }
    }
}
