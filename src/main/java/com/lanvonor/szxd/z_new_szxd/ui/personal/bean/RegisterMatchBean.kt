/*
 * Serializable race record whose fields are mostly nullable with defaults.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import java.io.Serializable

/**
 * endDays and source have no defaults, so every construction must supply them; raceStatus starts
 * at 7 and entryMode at 0.
 */
data class RegisterMatchBean(
    val itemDistance: Double? = null,
    val raceDetailImg: String? = null,
    val endDays: Int,
    val id: String? = null,
    val raceName: String? = null,
    val raceStartTime: String? = null,
    val raceStatus: Int? = 7,
    var entryMode: Int? = 0,
    var source: Int,
    val jumpUrl: String? = null

) : Serializable
