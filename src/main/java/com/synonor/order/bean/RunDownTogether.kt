package com.synonor.order.bean

import androidx.annotation.Keep

/**
 * 您诚心约跑
 */
@Keep
data class RunDownTogether(
    val imgRecommend2: String? = null,//赛事主图链接
    val raceCategoryId:String? = null,
    val raceId:Int? = null,
    val signUpNumber:Int? = null,//报名人数
    val raceName:String? = null,//赛事全称
    val startTime:String? = null,//开始时间
    val endTime:String? = null,//结束时间
    val signUpEndTime:String? = null,//报名结束时间
    val signUpStartTime: String? = null,//报名开始时间
    val progressStatus: Int? = null//赛事进度
)
