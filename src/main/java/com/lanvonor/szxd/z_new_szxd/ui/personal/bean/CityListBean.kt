/*
 * Three-level name tree for a picker: top-level names, each with sub-regions holding area names.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import com.contrarywind.interfaces.IPickerViewData

data class CityListBean(
    val name: String?,
    val city: List<SubRegion>?
) : IPickerViewData {
    data class SubRegion(
        val name: String?,
        val area: List<String>?
    )

    /**
     * The picker shows only the top-level name, which may be null.
     */
    override fun getPickerViewText(): String? {
        return name
    }
}
