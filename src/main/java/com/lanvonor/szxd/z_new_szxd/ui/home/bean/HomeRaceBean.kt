/*
 * Holds one home-page race recommendation: validity window, races, placement, template and jump
 * button; fields default to null, except templateType, which defaults to 0.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields.
 */
@Keep
data class HomeRaceBean(
    var deleted: Int? = null,
    var effectiveTimeEnd: String? = null,
    var effectiveTimeStart: String? = null,
    var longTermEffectiveness: Int? = null,

    var raceAll: List<RaceItemBean>? = null,
    var raceSource: Int? = null,
    var recommendedContent: Int? = null,
    var recommendedName: String? = null,
    var recommendedPosition: Int? = null,
    var templateType: Int = 0,

    var jumpButtonName: String? = null,
    var jumpRouteUrl: String? = null,
)
