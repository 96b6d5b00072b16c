/*
 * Immutable trio of nullable item, race and spec ids, each defaulting to null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class RaceMaterialParam(
    val itemId: String? = null,
    val raceId: String? = null,
    val specId: String? = null
)
