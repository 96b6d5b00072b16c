/*
 * Holds a coordinate pair as nullable strings, both defaulting to null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class CanSignCity(
    val latitude: String?= null,
    val longitude: String?= null
)
