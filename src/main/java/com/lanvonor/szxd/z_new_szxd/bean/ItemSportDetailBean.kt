/*
 * Marks one sport-detail list row with a DISPLAY_ view type for a multi-type adapter.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ItemSportDetailBean constructor(val type: Int) : MultiItemEntity {

    override val itemType: Int get() = type

    /**
     * Row codes 0 to 4. The constructor accepts any Int without checking it.
     */
    companion object {
        const val DISPLAY_HEAD = 0
        const val DISPLAY_PACE = 1
        const val DISPLAY_CHART = 2
        const val DISPLAY_SPORT_DEVICE = 3
        const val DISPLAY_HEAD_BICYCLE = 4
    }
}
