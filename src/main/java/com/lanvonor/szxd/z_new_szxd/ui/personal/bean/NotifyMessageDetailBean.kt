/*
 * Holds a flat, immutable record of text, number and time values with no logic of its own. Every
 * property is nullable and defaults to null, so an instance can be built from any subset of
 * values, or none, and each read must handle null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep

@Keep
data class NotifyMessageDetailBean(
    val accountId: String? = null,
    val businessChildCode: String? = null,
    val businessChildName: String? = null,
    val businessCode: String? = null,
    val businessName: String? = null,
    val comeStatus: Int? = null,
    val content: String? = null,
    val createTime: Long? = null,
    val createUser: String? = null,
    val dataJson: String? = null,
    val deleted: Int? = null,
    val id: String? = null,
    val imageUrl: String? = null,
    val linkType: Int? = null,
    val linkUrl: String? = null,
    val notifyType: String? = null,
    val readStatus: Int? = null,
    val remark: String? = null,
    val sendChannel: Int? = null,
    val sendChannelCode: String? = null,
    val sendStatus: Int? = null,
    val sendTemplateCode: String? = null,
    val sendUserId: String? = null,
    val sendUserName: String? = null,
    val subtitle: String? = null,
    val templateId: String? = null,
    val title: String? = null,
    val updateTime: String? = null,
    val updateUser: String? = null
)
