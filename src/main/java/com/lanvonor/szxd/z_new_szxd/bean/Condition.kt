/*
 * Every field is a nullable String, so values like temp stay unparsed text and any field may be
 * null.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class Condition(
    val condition: String?,
    val humidity: String?,
    val icon: String?,
    val temp: String?,
    val updatetime: String?,
    val windDir: String?,
    val windLevel: String?,
    val vis: String?,
    val windDegrees: String?
)
