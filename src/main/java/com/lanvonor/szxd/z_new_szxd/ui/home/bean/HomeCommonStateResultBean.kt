/*
 * Holds three nullable Boolean flags and one nullable URL string.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

data class HomeCommonStateResultBean(
    val shmEntranceState: Boolean?,
    val shmEntranceUrl: String?,
    val state: Boolean?,
    val mlsGuidePage: Boolean?
)
