/*
 * Holds a week's query result: formatted texts, a run count and three lists. Every property is
 * nullable with a null default, so there is also a no-argument constructor.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class MineSportWeekBean(
    var queryTimeFormat: String? = null,
    var totalDistance: String? = null,
    var runCount: Int? = null,
    var totalTimeFormat: String? = null,
    var totalCalories: String? = null,
    var bestRecord: List<BestRecordBean>? = null,
    var cellModelList: MutableList<CellModelBean>? = null,
    var suggestDateList: List<SuggestBean>? = null
)
