/*
 * Holds one template task record. Every field is nullable, so any value may be absent, and @Keep
 * keeps the class from being removed when code is shrunk.
 */
package com.synonor.vlog.bean

import androidx.annotation.Keep

@Keep
data class TemplateTaskBean(
    val createdAt: String?,
    val paramNum: Int?,
    val progress: Int?,
    val reqId: String?,
    val tags: List<String>?,
    val taskStatus: Int?,
    val templateId: String?,
    val title: String?,
    val type: String?,
    val updatedAt: String?,
    val url: String?,
    val userId: String?,
    val userName: String?,
    val videoKey: String?,
    val message: String?
)
