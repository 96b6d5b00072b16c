/*
 * Carries one advertisement or link entry as a mutable record, with its position, validity window,
 * jump type and invitation-code settings. Only id is required; every other field defaults to null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HomeFunctionListResultBean(
                               var id: Int,
                               var advertisementName: String? = null,// 广告名称
                               var advertisementPicturesUrl: String? = null,// 广告（首页轮播图）图片地址
                               var appllicationLocation: Int? = null,// 应用位置
                               var digitalPosition: Int? = null,// 数字位置
                               var effectiveTimeEnd: String? = null,// 有效时间（结束时间）
                               var effectiveTimeStart: String? = null,// 有效时间（开始时间）
                               var jumpType: Int? = null,// 跳转类型
                               var linkUrl: String? = null,// 链接地址
                               var longTermEffectiveness: Int? = null,// 长期有效
                               var invitationCode: String? = null, // 邀请码
                               var invitationUrl: String? = null, // 邀请码地址
                               var setInvitationCode: Int? = null, // 是否设置邀请码
                               ) :Serializable
