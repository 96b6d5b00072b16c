/*
 * Holds a city id and several name fields, all nullable with null defaults.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class City(
    val cityId: Int? = null, // 360100
    val counname: String? = null, // 中国
    val name: String? = null, // 南昌
    val pname: String? = null, // 江西
    val secondaryname: String? = null // 南昌
)
