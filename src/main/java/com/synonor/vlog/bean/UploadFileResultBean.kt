/*
 * Carries one nullable url string; @Keep keeps it through code shrinking.
 */
package com.synonor.vlog.bean

import androidx.annotation.Keep

@Keep
data class UploadFileResultBean(
    val url: String?
)
