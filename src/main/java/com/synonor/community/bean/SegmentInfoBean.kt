/*
 * Holds one segment's distance and completion data for a multi-type list, where the configured
 * finish count doubles as the row's view type.
 */
package com.synonor.community.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class SegmentInfoBean(
    var distance: Double = 0.0,
    var finished: Int? = null,
    var id: String? = null,
    var recordId: String? = null,
    var segmentId: String? = null,
    var sort: Int? = null,
    var subSegmentId: String? = null,
    var unit: String? = null,
    var segmentDistance: String? = null,
    var limitDistance: Double = 0.0,
    var limitDistanceFlag: Int = 0,
    var finishCountConfig: Int = 1, // 完成总次数
    var finishedDistance: Double = 0.0,
    var totalDistance: Double = 0.0,
    var segmentType: Int = 1,
) : MultiItemEntity {
    /**
     * With the default finishCountConfig of 1 the type is 1, so changing the count changes which
     * layout the adapter picks.
     */
    override val itemType: Int
        get() = finishCountConfig
}
