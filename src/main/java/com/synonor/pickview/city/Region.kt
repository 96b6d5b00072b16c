/*
 * Models one node of a nested region tree for a picker: each region shows its name as picker text
 * and may hold child regions, and Gson accepts either of two JSON keys for the code and the
 * children.
 */
package com.synonor.pickview.city

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import picker.PickerTextProvider
import java.io.Serializable

@Keep
data class Region(
    @SerializedName(value = "value", alternate = ["code"])
    var code: String? = null,
    var parentName: String? = null,
    val id: Int? = null,
    val level: Int? = null,
    var name: String? = null,
    val parentCode: String? = null,
    @SerializedName(value = "child", alternate = ["subRegions"])
    var subRegions: List<Region>? = null,
    val order: Int? = null
) : PickerTextProvider, Serializable {
    override val pickerViewText: String?
        get() = name
}
