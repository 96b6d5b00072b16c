package com.synonor.vlog.bean

import androidx.annotation.Keep

/**
 * Kept so the corner-badge fields still map by name. Any of them may be null.
 */
@Keep
data class ImageVo(
    val businessId: String?,//业务id
    val imgUrl: String?,//角标
    val rid: String?,//图片id
    val templateId: String?,//模板id
)
