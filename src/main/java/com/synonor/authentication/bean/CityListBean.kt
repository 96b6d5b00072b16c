/*
 * Holds one region entry with its nested sub-regions, and gives its name as the label a picker
 * view shows.
 */
package com.synonor.authentication.bean

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

/**
 * 地址bean
 */
@Keep
data class CityListBean(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: MutableList<SubRegion>?,
) : IPickerViewData {
    override fun getPickerViewText(): String? {
        return name
    }
}
