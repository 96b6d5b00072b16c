/*
 * Describes one course with its apply window, apply status, course status, cover image URL and
 * create and update audit fields, all of them nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must be of a serializable type as well.
 */
data class CourseListResultBean(
    val applyEndDate: String?,
    val applyStartDate: String?,
    val applyStatus: Int?,
    val courseDetails: String?,
    val courseTitle: String?,
    val createTime: String?,
    val createUser: String?,
    val createUserName: String?,
    val id: Int?,
    val status: Int?,
    val surfacePlotUrl: String?,
    val updateTime: String?,
    val updateUser: String?,
    val updateUserName: String?,
    ): Serializable
