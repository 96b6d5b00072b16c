/*
 * Wraps one nullable url string; @Keep preserves it under code shrinking.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class UploadFileResultBean(val url: String?)
