package com.lanvonor.szxd.z_new_szxd.bean.home

import com.lanvonor.szxd.bean.online_race.Distance
import com.lanvonor.szxd.bean.online_race.RaceArea
import com.lanvonor.szxd.bean.online_race.RaceTag
import com.lanvonor.szxd.bean.online_race.RunDownTogether
import com.lanvonor.szxd.bean.online_race.SeriesRace
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Row model for the home race list. The like default is computed once, at construction, from
 * likeStatus, so a later change to likeStatus or likeNum leaves like as it was unless a new copy
 * is built. itemType always reads the current itemViewType, which defaults to 7, so setting
 * itemViewType changes how the list classifies this row. signUpStatus defaults to 1 and
 * hundredPercentage to "0" when absent.
 */
data class RaceInfo(
    val raceCategoryId: String? = null, //比赛种类
    val cityName: String? = null, //举办城市
    val endTime: String? = null, //比赛日期
    val itemNames: List<String>? = null, //参赛项目
    var likeNum: Int = 0, //点赞数
    val minPrice: Float? = null, //开始价格
    val provinceName: String? = null, //举办省份
    val raceId: Int? = null, //赛事id
    val raceName: String? = null, //赛事名称
    val raceTag: String? = null, //赛事tag
    val signUpEndTime: String? = null, //报名结束时间
    val signUpStartTime: String? = null, //报名开始时间
    val startTime: String? = null, //比赛开始时间
    var likeStatus: Int? = null, //点赞情况
    val imgRecommend1: String? = null, //推荐图1
    val imgRecommend2: String? = null, //推荐图2
    val imgDetail: String? = null,     //详情首页大图
    val imgDetailSmall: String? = null, //详情小图
    val imgRace: String? = null,        //赛事图
    val drawStatus: Int? = null,     // 赛事是否抽签（1：未抽签 ，2 已抽签 没有抽签赛事一直为1）
    val signUpStatus: Int = 1,      //赛事是否可以报名 1-可报名 2-不可报名
    val hundredPercentage: String? = "0", //报名百分比
    val like: Boolean = likeStatus == 1, //点赞情况(likeStatus 为 1 时为 true)
    var itemViewType: Int = 7, //分类
    val raceAreaList: List<RaceArea>? = null, //可选地区列表
    val raceTagList: List<RaceTag>? = null,  //对应Tag
    val runDownTogether: List<RunDownTogether>? = null, //一起跑的是
    val seriesRaceList: List<SeriesRace>? = null, //系列赛
    val distanceList: List<Distance>? = null,     //距离
) : MultiItemEntity {
    // 列表条目类型即 itemViewType
    override val itemType: Int
        get() = itemViewType
}
