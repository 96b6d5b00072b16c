/*
 * Immutable event pairing an authentication type with a success flag.
 */
package com.synonor.authentication.bean

import androidx.annotation.Keep

@Keep
data class ApplyAuthCallbackEvent(val authType: Int, val status: Boolean)
