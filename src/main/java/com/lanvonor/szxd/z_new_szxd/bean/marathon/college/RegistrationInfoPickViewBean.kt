package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import pickerview.PickerViewData

class RegistrationInfoPickViewBean(val content: String? = null, val id: Int? = null) : PickerViewData {
    override fun getPickerViewText(): String {
        // A null content gives an empty label, never the text "null".
        return content?.let { "$it" } ?: ""
    }
}
