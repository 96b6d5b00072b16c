/*
 * Holds one nested region level, listing its own sub-regions recursively and giving its name as
 * the picker label.
 */
package com.synonor.authentication.bean

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

@Keep
data class SubRegion(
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
