/*
 * A device-binding group for a multi-type list, holding its classification and the devices under
 * it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import java.util.ArrayList

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DeviceBindingListBean(
    val classification: Int,
    val classificationName: String?,
    val equipmentDetailList: ArrayList<DeviceBindingItemBean>?
): MultiItemEntity {
    /**
     * The view type is the classification itself, so a group with classification 1 gets the
     * DISPLAY_TREADMILL layout.
     */
    override val itemType: Int
        get() = classification

    companion object{
        const val DISPLAY_WATCH = 0
        const val DISPLAY_TREADMILL = 1
        const val DISPLAY_HEALTH_CHECK = 2
    }
}
