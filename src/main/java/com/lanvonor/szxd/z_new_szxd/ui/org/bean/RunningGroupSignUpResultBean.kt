/*
 * Immutable value holding a race's id, name, time strings and retail count.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.bean

data class RunningGroupSignUpResultBean(
    val endTime: String?,
    val raceId: Int?,
    val raceName: String?,
    val retailCount: Int?,
    val startTime: String?
)
