/*
 * Holds one race's fields as an entry for a multi-item list adapter; most fields are mutable and
 * nullable and default to null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RaceItemBean(
    var changzhengSource: Int? = null,
    var itemNameList: List<String>? = null,//项目名称list集合
    var position: Int? = null,
    var raceDetailImg: String? = null,
    var raceEndTime: String? = null,
    var raceId: Int? = null,
    var raceName: String? = null,
    var raceStartTime: String? = null,
    var raceStatus: Int? = null,
    var raceUrl: String? = null,
    var recommend1lImg: String? = null,
    var recommend2lImg: String? = null,
    var recommendedId: String? = null,
    var signUpEndTime: String? = null,
    var signUpStartTime: String? = null,
    var itemViewType: Int = 7,
    var labelType: Int? = 0,//赛事标签
    var labelTitle: String? = null,//标签记录

    ) : MultiItemEntity {
    /**
     * Multi-item adapters read this to pick a layout; it returns itemViewType, so every item is
     * type 7 unless a caller sets another value.
     */
    override val itemType get() = itemViewType
}
