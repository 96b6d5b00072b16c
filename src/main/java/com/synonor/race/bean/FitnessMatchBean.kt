package com.synonor.race.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 赛事信息
 */
@Keep
data class FitnessMatchBean(

    /**
     * 成绩上传审核
     */
    var achievementUpload: Int? = null,

    /**
     * 赛事审核状态
     */
    var auditStatus: Int? = null,

    var cityId: String? = null,

    /**
     * 赛事联系人
     */
    var contactName: String? = null,

    /**
     * 赛事联系人电话
     */
    var contactPhone: String? = null,

    var districtId: String? = null,

    var id: Int? = null,

    /**
     * 所属机构id
     */
    var organizationId: Int? = null,

    /**
     * 所属机构名称
     */
    var organizationName: String? = null,

    var progressStatus: Int? = null,

    var provinceId: String? = null,

    var raceCategoryId: Int? = null,

    var raceCode: String? = null,

    var raceDetailImg: String? = null,

    /**
     * 赛事结束时间
     */
    var raceEndTime: String? = null,

    var raceId: String? = null,

    /**
     * 比赛名称
     */
    val raceName: String? = null,

    /**
     * 赛事开始时间
     */
    var raceStartTime: String? = null,

    var raceStatus: Int? = null,

    var recommend1lImg: String? = null,

    var recommend2lImg: String? = null,

    /**
     * 报名结束时间
     */
    var signUpEndTime: Long? = null,

    /**
     * 最大费用
     */
    var signUpMaxFee: String? = null,

    /**
     * 最小费用
     */
    var signUpMinFee: String? = null,

    /**
     * 报名开始时间
     */
    var signUpStartTime: Long? = null,

    var submitStatus: Int? = null,

    /**
     * 赛事总收入
     */
    var totalRaceIncome: String? = null,

    var totalRaceNumber: Int? = null,

    /**
     * 价格说明
     */
    var priceTips: String? = null,
    /**
     * 参赛人数
     */
    var numberOfExhibitors: Int? = 0,

    var raceCategoryCode: String?,//赛事类型
    var raceSportEquipmentInfo: List<ItemSportEquipmentInfo>?,//赛事运动器材信息
    var racePopularity: Int? = 0,//人气数据
    var detailAddress: String? = "",//详细地址
    var raceLabelList: List<RaceLabelBean>? = null,//赛事标签
    var raceDetailUrl: String? = "",//详情H5

    /**
     * 报名开始时间（展示用）
     */
    var showSignUpStartTime: Long? = null,

    /**
     * 报名结束时间（展示用）
     */
    var showSignUpEndTime: Long? = null

) : Serializable
