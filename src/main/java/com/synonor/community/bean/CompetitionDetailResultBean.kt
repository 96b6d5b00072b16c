/*
 * Holds one competition's detail as a mutable data class; every property has a default, so it can
 * be built empty and filled field by field, with nullable fields left null and the rest set to
 * empty strings, 1 or 0.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class CompetitionDetailResultBean(
    var bindingSportsModule: Int? = null,
    var endDays: Int? = null,
    var entryMode: Int? = null,
    var entryNumber: String? = null,
    var finished: Int? = null,
    var id: String? = null,
    var itemDistance: String = "",
    var itemId: String? = null,
    var itemName: String? = null,
    var raceEndTime: Long? = null,
    var raceId: String? = null,
    var raceName: String? = null,
    var raceStartTime: Long? = null,
    var raceStatus: Int? = null,
    var startDays: Int? = null,
    var teamName: String? = null,
    var unit: String? = null,
    var userName: String? = null,
    var teamId: String? = null,
    var segmentInfo: List<SegmentInfoBean>? = null,
    var currentSystemTime: Long? = null,
    var rankUrlAddress: String? = null,
    var rankUrlType: Int = 1,
    var finishCountConfig: Int = 1,
    var finishContinueSport: Int = 0,
    var raceDetailImg:String = "",
)
