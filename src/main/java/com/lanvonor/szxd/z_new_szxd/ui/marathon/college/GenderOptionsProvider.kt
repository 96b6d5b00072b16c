/*
 * Returns two picker options coded 1 and 2, not starting at 0 like the education and ID-type
 * lists; each invoke builds a new list.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoPickViewBean

internal object GenderOptionsProvider : () -> java.util.ArrayList<RegistrationInfoPickViewBean> {
    override fun invoke(): java.util.ArrayList<RegistrationInfoPickViewBean> {
        return arrayListOf(
            RegistrationInfoPickViewBean("男", 1),
            RegistrationInfoPickViewBean("女", 2)
        )
    }
}
