/*
 * Wraps a non-null list of video key strings in one object.
 */
package com.synonor.vlog.bean

import androidx.annotation.Keep

@Keep
data class TemplateTaskParamBean(
    val videoKeys: List<String>
)
