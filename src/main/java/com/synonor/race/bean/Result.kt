/*
 * Holds three ids and a prompt text, each defaulting to null when omitted.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class Result(
    val contestantsId: Int? = null,
    val registrationId: Int? = null,
    val registrationInfoId: Int? = null,
    val registrationPrompt: String? = null
)
