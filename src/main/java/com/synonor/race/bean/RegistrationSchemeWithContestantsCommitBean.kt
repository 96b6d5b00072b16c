/*
 * Groups three nullable ids (contestant, registration, user), kept from shrinking by @Keep.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class RegistrationSchemeWithContestantsCommitBean(
    val contestantsId: Int?,
    val registrationId: Int?,
    val userId: String?
)
