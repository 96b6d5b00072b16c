package com.synonor.vlog.bean

import androidx.annotation.Keep

/**
 * Kept from shrinking so field names still match the serialized keys. Every field is nullable
 * because any of them may be absent. averagePace is for marathons, avgPace only for triathlons.
 */
@Keep
data class CertificateForVlogBean(
    val averagePace: String?,//平均速度（跑马拉松有速度）
    val avgPace: String?,//平均速度（铁三才有）
    val distance: Double?,//赛事距离
    val distanceDesc: String?,//赛事距离（带赛道类别）
    val entryNumber: String?,//号码布
    val userGender: Int?,//用户性别（1男2女）
    val imgCertificate: String?,//证书
    val imgCloth: String?,//衣服
    val itemId: String?,//参赛项目id
    val keepImgCertificate: String?,//专业版证书，可去除用户头像、赛事证书模板logo水印（未认证赛事为空）
    val medalImgUrl: String?,//奖牌
    val raceName: String?,//赛事名称
    val raceOnlineId: Int?,//线上赛id
    val raceScoreType: Int?,//比赛成绩类型（1比赛用时2参赛距离）
    val itemName: String?,//赛事项目名称
    val scoreChip: String?,//比赛成绩（玩超视也有）
    val scoreTime: String?,//比赛成绩（玩超视也有）
    val shortUrl: String?,//短链接
    val userName: String?,//用户名
    val segments: List<String>?,
    val clothUserName: String? = null,//用户模板姓名
    val certificateImgUrl: String? = null,//证书模板图
    val certificateVo: ImageVo?,//证书角标（特赠证书）
    val entryNumberVo: ImageVo?,//号码角标（特赠证书）
    val toastMessage: String?,//提示（有值展示不可操作）
    val nucleicAcidStatus:Int?
)
