package com.lanvonor.szxd.z_new_szxd.bean

import picker.PickerViewData

data class KeyValueBean(
    var key: String,
    var value: String?
) : PickerViewData {

    /**
     * The picker shows only key; value may be null and is not displayed.
     */
    override fun getPickerViewText(): String {
         return key
    }
}
