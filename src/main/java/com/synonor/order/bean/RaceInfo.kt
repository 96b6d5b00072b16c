package com.synonor.order.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Kotlin data class for race list and detail entries. The itemType reported to MultiItemEntity comes from
 * the mutable itemViewType, so one RaceInfo can switch its view type after it is built. The like
 * value is read from likeStatus only once, at construction, so a later change to likeStatus or
 * likeNum leaves like unchanged.
 */
@Keep
data class RaceInfo(
    val raceCategoryId: String? = null,//赛事种类id
    val cityName: String? = null,//城市名称
    val endTime: String? = null,//赛事结束时间
    val itemNames: List<String>? = null,//项目名称
    var likeNum: Int = 0,//点赞数量
    val minPrice: Float? = null,//最低价格
    val provinceName: String? = null,//省份名称
    val raceId: Int? = null,//赛事id
    val raceName: String? = null,//赛事名称
    val raceTag: String? = null,//赛事标签
    val signUpEndTime: String? = null,//截止报名时间
    val signUpStartTime: String? = null,//报名开始时间
    val startTime: String? = null,//赛事开始时间
    var likeStatus: Int? = null,//点赞状态
    val imgRecommend1: String? = null,//推荐图片1
    val imgRecommend2: String? = null,//推荐图片2
    val imgDetail: String? = null,//详情大图
    val imgDetailSmall: String? = null,//详情小图
    val imgRace: String? = null,//赛事列表图
    val drawStatus: Int? = null,//抽签状态
    val signUpStatus: Int = 1,//报名状态
    val hundredPercentage: String? = "0",//抽签百分比
    val like: Boolean = likeStatus == 1,//默认由点赞状态得出
    var itemViewType: Int = 7,
    val raceAreaList: List<RaceArea>? = null,
    val raceTagList: List<RaceTag>? = null,
    val runDownTogether:List<RunDownTogether>? = null,
    val seriesRaceList:List<SeriesRace>? = null,
    val distanceList:List<Distance>? = null,
) :
    MultiItemEntity {

    /**
     * This returns itemViewType, which defaults to 7 when no value is passed.
     */
    override val itemType: Int
        get() = itemViewType
}
