/*
 * Holds optional race and race-team ids, both null unless set.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class ExtendInfoResultBean(var raceId:String? = null,var raceTeamId:String? = null)
