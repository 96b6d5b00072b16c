/*
 * One device entry within a binding group; every field is nullable, so readers must handle absent
 * values.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class DeviceBindingItemBean(
    val authorized: Boolean?,
    val classification: String?,
    val classificationName: String?,
    val equipmentName: String?,
    val equipmentType: String?,
    val iconUrl: String?,
    val linkType: String?,
    val message: String?
)
