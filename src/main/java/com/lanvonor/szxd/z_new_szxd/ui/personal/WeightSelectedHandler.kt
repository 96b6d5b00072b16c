/*
 * Joins an integer part and a decimal part into a weight string and commits it through the
 * repository as a user-info change, with a callback sharing the same reference.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean
import java.util.concurrent.atomic.AtomicReference
import app.personal.UserInfoRepository

class WeightSelectedHandler(private val activity: PersonalInformationActivity) : (String, String) -> Unit {
    override fun invoke(integer: String, decimal: String) {
        val weight = AtomicReference<String?>()
        // 小数部分为 "0" 时只保留整数部分
        weight.set("$integer${if (decimal != "0") ".${decimal}" else ""}")
        val data = ModifyUserInfoCommitBean(weight = weight.get())
        val callback = WeightUpdateCallback(activity, weight)
        UserInfoRepository.commitUserInfo(activity, data, callback)
    }
}
