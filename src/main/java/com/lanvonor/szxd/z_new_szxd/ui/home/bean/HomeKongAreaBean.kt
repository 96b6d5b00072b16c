package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming so property names stay as written for reflective mapping. Every
 * field is nullable and defaults to null, so a no-argument constructor exists and any absent key
 * simply stays null.
 */
@Keep
data class HomeKongAreaBean(
    /**
     * 广告名称
     * advertisementName
     * 广告id
     * id
     * 是否长期有效
     * longTermEffectiveness
     * 生效时间开始
     * effectiveTimeStart
     * 生效时间结束
     * effectiveTimeEnd
     * 数字化位置
     * digitalPosition
     * 应用位置
     * appllicationLocation
     * 投放图片url
     * advertisementPicturesUrl
     * 邀请码
     * invitationCode
     * 是否设置邀请码
     * setInvitationCode
     * 邀请码链接url
     * invitationUrl
     * 投放跳转类型
     * jumpType
     * 投放链接url
     * linkUrl
     * mpAppId
     * mpUserName
     * mpPath
     * dataJson
     */
    var advertisementName: String? = null,
    var advertisementPicturesUrl: String? = null,
    var appllicationLocation: Int? = null,
    var dataJson: String? = null,
    var digitalPosition: Int? = null,
    var effectiveTimeEnd: String? = null,
    var effectiveTimeStart: String? = null,
    var id: String? = null,
    var invitationCode: String? = null,
    var invitationUrl: String? = null,
    var jumpType: Int? = null,
    var linkUrl: String? = null,
    var longTermEffectiveness: Int? = null,
    var setInvitationCode: Int? = null,
    var mpAppId: String? = null,
    var mpUserName: String? = null,
    var mpPath: String? = null
)
