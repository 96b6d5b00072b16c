/*
 * Turns a chosen gender label into a numeric code and commits it through the repository as a
 * user-info change.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean
import java.util.concurrent.atomic.AtomicReference
import app.personal.UserInfoRepository

class GenderSelectedHandler(private val activity: PersonalInformationActivity) : (String) -> Unit {
    override fun invoke(gender: String) {
        val genderRef = AtomicReference<Int?>()
        // "女" 对应 2，其余对应 1
        genderRef.set(if (gender == "女") 2 else 1)
        val data = ModifyUserInfoCommitBean(accountGender = genderRef.get())
        // The callback gets the same reference plus the label, so it stores the code but shows the
        // label.
        val callback = GenderUpdateCallback(activity, genderRef, gender)
        UserInfoRepository.commitUserInfo(activity, data, callback)
    }
}
