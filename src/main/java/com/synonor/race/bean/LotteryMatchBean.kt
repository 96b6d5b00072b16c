/*
 * Describes one suggested race by id, name, picture and category code, all nullable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class LotteryMatchBean(
    var raceId: String? = null,
    var raceName: String? = null,
    var racePic: String? = null,
    var raceCategoryCode: String? = null
)
