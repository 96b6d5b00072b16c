package com.lanvonor.szxd.bean.online_race

import androidx.annotation.Keep

/**
 * raceCategoryId is a String code here, unlike RaceCard's Int, and its meanings differ;
 * progressStatus is 1, 2 or 3; all dates remain strings.
 */
@Keep
data class RunDownTogether(
    val imgRecommend2 :String? =null,// 推荐小图
    val raceCategoryId : String? = null,// 赛事类型:0打卡赛(任务打卡) 1SD比赛(个人) 2SD比赛(团队)
    val raceId : Int? = null,// 赛事id
    val signUpNumber : Int? = null,// 报名人数
    val raceName : String?= null,// 赛事名称
    val startTime : String? = null,// 赛事开始时间
    val endTime : String? = null,// 赛事结束时间
    val signUpEndTime: String? = null,// 比赛报名结束时间,yyyy-mm-dd(同上)
    val signUpStartTime: String? = null,// 比赛报名开始时间, yyyy-mm-dd(同上)
    val progressStatus: Int? = null,// 赛事状态:1未开始, 2进行中 3已结束
)
