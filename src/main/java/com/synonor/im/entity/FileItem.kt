package com.synonor.im.entity

import cn.jpush.im.android.api.model.Message

/**
 * 收到的文件：所在消息及其 id、文件名、大小、日期与发送人
 */
data class FileItem(
    val message: Message,
    val msgId: Int,
    val fileName: String,
    val fileSize: String,
    val date: String,
    val fromeName: String
)
