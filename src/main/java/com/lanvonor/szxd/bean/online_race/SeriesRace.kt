/*
 * Mutable race series entry whose nullable fields all default to null.
 */
package com.lanvonor.szxd.bean.online_race

import androidx.annotation.Keep

@Keep
class SeriesRace(
    var coverUrl:String? = null,
    var raceSeriesEventId:String? = null,
    var raceSeriesEventName:String? = null,
    var sortNumber:Int? = null,
)
