/*
 * Builds the picker options for one registration field: seven labelled entries whose codes run 0
 * to 6 in list order, returned as a fresh ArrayList on each invoke so callers may change it
 * freely.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoPickViewBean

internal object EducationOptionsProvider : () -> java.util.ArrayList<RegistrationInfoPickViewBean> {
    override fun invoke(): java.util.ArrayList<RegistrationInfoPickViewBean> {
        return arrayListOf(
            RegistrationInfoPickViewBean("小学", 0),
            RegistrationInfoPickViewBean("初中", 1),
            RegistrationInfoPickViewBean("高中", 2),
            RegistrationInfoPickViewBean("大专", 3),
            RegistrationInfoPickViewBean("本科", 4),
            RegistrationInfoPickViewBean("硕士", 5),
            RegistrationInfoPickViewBean("博士", 6),
        )
    }
}
