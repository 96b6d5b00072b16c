/*
 * ids has no default value, so every caller must pass a list or an explicit null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class DeletePlayerInformationCommitBean(val ids: List<Int>?)
