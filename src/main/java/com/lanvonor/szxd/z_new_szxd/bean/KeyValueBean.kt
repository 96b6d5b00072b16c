/*
 * A key and nullable value pair for a picker, which shows only the key.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import com.contrarywind.interfaces.IPickerViewData

data class KeyValueBean(
    var key: String,
    var value: String?
) : IPickerViewData {

    override fun getPickerViewText(): String {
         return key
    }
}
