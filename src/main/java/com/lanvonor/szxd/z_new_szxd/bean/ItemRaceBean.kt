/*
 * Holds one race entry that Gson fills from JSON for a multi-type list adapter. The adapter reads
 * itemType to choose each row's layout. itemType returns itemViewType, which defaults to 7 and is
 * the only mutable field.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import com.lanvonor.szxd.bean.online_race.Distance
import com.lanvonor.szxd.bean.online_race.RaceArea
import com.lanvonor.szxd.bean.online_race.RaceTag
import com.lanvonor.szxd.bean.online_race.RunDownTogether
import com.lanvonor.szxd.bean.online_race.SeriesRace
import com.google.gson.annotations.SerializedName

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field has a default, so keys missing from the JSON stay null. The participant count is
 * read from the JSON key signUpNumber, or from raceJoinTotal as an alternate.
 */
data class ItemRaceBean(
    val raceId : String? = null,
    val raceName: String? = null,
    val signUpStartTime: String? = null,
    val signUpEndTime: String? = null,
    val imgRecommend2: String? = null,
    val imgRecommend1: String? = null,
    val logoUrl: String? = null,
    @SerializedName(value = "signUpNumber", alternate = ["raceJoinTotal"])
    val raceJoinTotal: Int? = null,
    var itemViewType: Int = 7,
    val raceAreaList: List<RaceArea>? = null,
    val raceTagList: List<RaceTag>? = null,
    val runDownTogether: List<RunDownTogether>? = null,
    val seriesRaceList: List<SeriesRace>? = null,
    val distanceList: List<Distance>? = null,
    val textTitle: String? = null,
): MultiItemEntity {
    /**
     * itemViewType is read on every access, so reassigning it after parsing changes the row's view
     * type.
     */
    override val itemType: Int get() = itemViewType
}
