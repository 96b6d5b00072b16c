/*
 * Adapts an optional label and id into a picker entry that displays the label.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import com.contrarywind.interfaces.IPickerViewData

class RegistrationInfoPickViewBean(val content: String? = null, val id: Int? = null) : IPickerViewData {
    override fun getPickerViewText(): String {
        // Null content shows as an empty string.
        return content?.let { "$it" } ?: ""
    }
}
