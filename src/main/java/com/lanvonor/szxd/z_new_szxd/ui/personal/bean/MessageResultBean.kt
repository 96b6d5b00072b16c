/*
 * Holds one message record with its creation time stored twice, as a string and as a numeric
 * timestamp.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class MessageResultBean(
    val action: String?,
    val actionId: Int?,
    val content: String?,
    val createTime: String?,//创建时间
    val createTimeStamp: Long?,//创建时间戳
    val id: Int?,//消息id
    val relatedId: Long?,
    val type: String?, //消息类型
    val userId: Long?,//用户id
    val surfacePlotUrl: String?,
)
