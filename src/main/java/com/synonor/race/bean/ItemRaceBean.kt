/*
 * Holds one race's list and detail data, such as times, contacts, media, rankings, events, store
 * and equipment, in nullable fields whose view type steers a multi-type list adapter.
 */
package com.synonor.race.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class ItemRaceBean(
    // 列表条目类型
    var itemViewType: Int = 0,
    /// 详情图
    var raceDetailImg: String? = null,
    // 赛事名称
    var raceName: String? = null,
    // 赛事地点
    var competitionPlace: String? = null,
    // 报名开始时间
    var signUpStartTime: Long? = null,
    // 报名结束时间
    var signUpEndTime: Long? = null,
    // 赛事开始时间
    var raceStartTime: Long? = null,
    // 赛事结束时间
    var raceEndTime: Long? = null,
    // 项目类型
    var raceItemTypeName: String? = null,
    // 联系人
    var contactName: String? = null,
    // 联系人电话
    var contactPhone: String? = null,
    //赛事视频
    var matchVideoUrl: String? = null,
    // 赛事内容
    var raceDetailContent: String? = null,
    //赛事排名信息
    var raceRankingInfo: RaceRankingInfo? = null,
    //赛事项目
    var child: MutableList<RaceEventUnitInfo>? = null,
     //赛事项目
    var unitInformationChild: List<RaceEventUnitInfo>? = null,
    //赛事特色
    var raceFeatures: String? = null,
    //门店信息
    var storeBaseInfo: StoreBaseInfo? = null,
    //赛事器材
    var raceSportEquipmentInfo: List<ItemSportEquipmentInfo>? = null,
    //赛事人气
    var racePopularity: Int? = null,
    //展示用报名时间
    var showSignUpStartTime: Long? = null,
    var showSignUpEndTime: Long? = null,

    ) : MultiItemEntity {
    /**
     * The adapter reads itemType to pick a row layout, and it always returns itemViewType, which
     * is 0 unless set.
     */
    override val itemType: Int get() = itemViewType
}
