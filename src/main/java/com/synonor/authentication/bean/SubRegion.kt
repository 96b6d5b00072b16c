package com.synonor.authentication.bean

import androidx.annotation.Keep
import picker.PickerViewData

/**
 * Nested type for lower levels; subRegions recurses, so a region tree may go any depth.
 */
@Keep
data class SubRegion(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val level: Int?,
    val id: Int?,
    val subRegions: MutableList<SubRegion>?,
) : PickerViewData {
    override fun getPickerViewText(): String? {
        return name
    }
}
