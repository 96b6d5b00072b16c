/*
 * Models one entry of a fitness race list. Implementing MultiItemEntity lets a multi-type adapter
 * choose the layout from itemType, which repeats nodeType except for certain race entries.
 */
package com.synonor.race.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * headImgUrlTwo, nodeLevel and parentNode have no defaults, so every construction must supply
 * them.
 */
@Keep
data class FitnessListBean(
    var contentHtml: String? = null,
    var contentImgUrl: String? = null,
    var headImgUrlTwo: String,
    var nodeLevel: Int,
    var nodeType: Int = 1,
    var raceInfoResDTO: FitnessMatchBean? = null,
    var zoneResDTO: FitnessTabBean? = null,
    var advertisementInfoResDTO: FitnessAdBean? = null,
    var parentNode: Int,
    var progressRaceBean: ProgressRaceBean? = null,
    var backgroundColor: String? = null,
    var backgroundColorAlpha: String? = null,
    var personalEntryDetailResDTOList: MutableList<ProgressRaceBean>? = null,
    var totalRacePopularity: Int? = -1,
    var videoUrl: String? = null,
    var videoCoverUrl: String? = null
): MultiItemEntity {

    // Offline and mass fitness races under a node of type 2 are shown with item type 5
    override val itemType: Int get() {
        // A null raceInfoResDTO fails both comparisons through the safe call, so a type 2 node
        // without race info stays type 2.
        if (nodeType == 2
            && (raceInfoResDTO?.raceCategoryCode == "race_type_offline"
                    || raceInfoResDTO?.raceCategoryCode == "race_type_mass_fitness")) {
            return 5
        }
        // For example, nodeType 2 with any other category code still yields 2.
        return nodeType
    }
}
