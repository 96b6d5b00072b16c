/*
 * Holds one named race type, with its sub-entries listed as Child objects.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class RaceTypeListResultBean(
    val child: List<Child>?,
    val name: String?,
    val value: Int?
)
