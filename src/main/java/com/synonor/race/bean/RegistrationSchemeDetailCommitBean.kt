/*
 * Request identifiers. Only registrationId has no default, so every construction must pass it,
 * even as null; only contestantsGroupNo can change afterward.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class RegistrationSchemeDetailCommitBean(
    val registrationId: Int?,
    val itemId: Int? = null,
    val userId: String? = null,
    val accountId: String? = null,
    val contestantsRegistrationId: Int? = null,
    var contestantsGroupNo: String? = null ,
)
