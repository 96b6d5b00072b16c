/*
 * Result of a sign-up check: a status code with message and button text.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class SignUpImmediatelyCheckResultBean(
    val notSignUpStatus: Int?,
    val notSignUpStatusMessage: String?,
    val notSignUpStatusButtonMessage: String?
)
