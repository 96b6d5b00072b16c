/*
 * Holds one lottery eligibility record with activity, race, item, draw and logistics details;
 * every field is a mutable nullable var defaulting to null, so any of them may be absent.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class LotteryEligibilityBean(
    var accountId: String? = null,
    var activityId: String? = null,
    var activityName: String? = null,
    var activityUrl: String? = null,

    var activityRecordId: String? = null,
    var createTime: String? = null,
    var drawStatus: Int? = null,
    var eligibilityCode: String? = null,
    var itemName: String? = null,

    var raceName: String? = null,
    var specName: String? = null,
    var showLogistics: Boolean? = null,
    var logisticsCode: String? = null
)
