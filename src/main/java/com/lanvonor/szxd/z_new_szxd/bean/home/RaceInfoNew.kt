/*
 * Holds one race record whose fields are all nullable and default to null, so any field may be
 * absent, and lets a multi-type list adapter pick its layout through the item type, which defaults
 * to 7.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so their names
 * stay as declared.
 */
@Keep
data class RaceInfoNew(
    val changzhengSource: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val deleted: String? = null,
    val effectiveTimeEnd: String? = null,
    val effectiveTimeStart: String? = null,
    var itemNameList: List<String>? = null,
    val longTermEffectiveness: String? = null,
    val position: Int? = null,
    val raceDetailImg: String? = null,
    val raceEndTime: String? = null,
    val raceId: Int? = null,
    val raceName: String? = null,
    val raceSource: Int? = null,
    val raceStartTime: String? = null,
    val raceStatus: Int? = null,
    val raceUrl: String? = null,
    val recommend1lImg: String? = null,
    val recommend2lImg: String? = null,
    val recommendedContent: String? = null,
    val recommendedId: Int? = null,
    val recommendedName: String? = null,
    val recommendedPosition: Int? = null,
    val signUpEndTime: String? = null,
    val signUpStartTime: String? = null,
    var itemViewType: Int = 7
) : MultiItemEntity {
    /**
     * Reads itemViewType on every access, so reassigning it after construction changes the type
     * the adapter sees.
     */
    override val itemType get() = itemViewType
}
