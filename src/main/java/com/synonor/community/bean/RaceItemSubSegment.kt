/*
 * Holds one sub-segment record with its distance as a string, segment and contestant order, and
 * create and update audit fields; every property is nullable.
 */
package com.synonor.community.bean

import androidx.annotation.Keep

@Keep
data class RaceItemSubSegment(
    val contestantsOrder: Int?,
    val createTime: String?,
    val createUser: String?,
    val deleted: Int?,
    val id: Int?,
    val segmentDistance: String?,
    val segmentId: Int?,
    val segmentOrder: Int?,
    val updateTime: String?,
    val updateUser: String?
)
