/*
 * Wraps a non-null list of template id strings in one object.
 */
package com.synonor.vlog.bean

import androidx.annotation.Keep

@Keep
data class GetTemplateDetailParamBean(
    val templateIds: List<String>
)
