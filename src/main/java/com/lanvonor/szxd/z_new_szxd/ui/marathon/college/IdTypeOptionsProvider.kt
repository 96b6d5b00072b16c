/*
 * Returns two picker options coded 0 and 1, so each code equals the entry's index in the list;
 * each invoke builds a new list.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoPickViewBean

internal object IdTypeOptionsProvider : () -> java.util.ArrayList<RegistrationInfoPickViewBean> {
    override fun invoke(): java.util.ArrayList<RegistrationInfoPickViewBean> {
        return arrayListOf(
            RegistrationInfoPickViewBean("身份证", 0),
            RegistrationInfoPickViewBean("护照", 1)
        )
    }
}
