/*
 * Describes a top-level region whose subRegions hold lower levels, and supplies its name as the
 * picker row text.
 */
package com.synonor.pickview.bean

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

@Keep
data class CityListBean(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: List<SubRegion>?
) : IPickerViewData {
    override fun getPickerViewText(): String? {
        return name
    }
}
