/*
 * Read-only registration result holding components, rule, usage count and disclaimer statement. No
 * field has a default, so every construction must supply all eight.
 */
package com.synonor.race.bean

import androidx.annotation.Keep
import com.synonor.router.model.match.RaceDisclaimerInfo

@Keep
data class RegistrationSchemeDetailResultBean(
    val innerComponentList: List<InnerComponent>?,
    val innerRule: InnerRule?,
    val registrationId: Int?,
    val registrationName: String?,
    val spaceId: Int?,
    val usedCount: Int?,
    val statement: RaceDisclaimerInfo?,
    val child: Int?
)
