/*
 * Pairs a city name with its air quality value, kept as text.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class Aqi(
    val cityName: String? = null, // 南宁
    val value: String? = null // 160
)
