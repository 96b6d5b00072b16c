/*
 * Holds the outcome of binding a user to a race entry: race, item, run and user identifiers,
 * finish data, lottery status and follow-up links. Most fields are nullable and mutable, and
 * raceName is the only read-only one.
 */
package com.synonor.community.bean

import io.realm.internal.Keep

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. The generated equals, hashCode and copy cover every listed field.
 */
@Keep
data class BindMatchResultBean(
    var accumulationId: String? = null,
    var businessType: Int? = 0,
    var distance: Double? = 0.0,
    var entryNumber: String? = null, // 参赛账号
    var finish: Boolean = false,
    var finishDistance: Double? = 0.0,//完赛距离
    var finishInfo: String? = null,
    var finishPictureUrl: String? = null,//完赛照片地址
    var finishTime: Long? = 0,//结束时间
    /**项目距离*/
    var itemDistance: String? = null,
    /**项目id*/
    var itemId: String? = null,
    /**项目名称*/
    var itemName: String? = null,
    var lotteryFlag: Boolean = false,//中签标志
    var lotteryUrl: String? = null,//中签信息
    var needTrialRunReport: String? = null,//是否需要提交试跑报告
    var popupUrl: String? = null,//弹窗地址
    var questionnaireId: String? = null,//问卷ID
    /**赛事id*/
    var raceId: String? = null,
    /**赛事名称*/
    val raceName: String? = null,
    /**赛事来源*/
    var raceSource: String? = null,
    var reckonTime: String? = null,
    var runId: String? = null,
    var scoreId: String? = null,
    var source: Int? = 0,
    var specId: String? = null,
    var subBusinessType: Int? = 100,
    var subSegmentId: String? = null,
    var userId: String? = null,
    var userName: String? = null,//用户名
    var userRegistrationRecordId: String? = null,
)
