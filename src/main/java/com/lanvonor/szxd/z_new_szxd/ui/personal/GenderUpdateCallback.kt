/*
 * When invoked as the commit callback, it stores the shared reference's code on the activity and
 * shows the chosen label in its text view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import java.util.concurrent.atomic.AtomicReference

class GenderUpdateCallback(
    private val activity: PersonalInformationActivity,
    private val genderRef: AtomicReference<Int?>,
    private val gender: String,
) : () -> Unit {
    override fun invoke() {
        activity.updateUserInfo(gender = genderRef.get())
        with(activity.mDatabind) {
            tvSixText.setText(gender)
        }
    }
}
