/*
 * Carries one activity task's progress: the target distance against the user's recorded distance,
 * with task type and status, plus display fields that default to null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class ActivityDetailBean (
    /**
     * 活动账号id
     */
    var accountId: String?,
    /**
     * 奖牌图片
     */
    var detailImgUrl: String?,
    /**
     * 完成状态描述
     */
    var detailProcessDesc: String?,
    /**
     *   活动奖牌状态
     */
    var processStatus: Int?,
    /**
     * 任务目标
     */
    var targetDistance: Double?,
    /**
     * 任务进度记录
     */
    var userDistance: Double?,
    /**
     *  任务类型
     */
    var taskType: String?,
    var activityRecordBGImg:String?=null,
    var activityName: String? = null,
    var taskName: String? = null,
    var validToGo: Boolean? = null,
    var invalidMsg: String? = null
)
