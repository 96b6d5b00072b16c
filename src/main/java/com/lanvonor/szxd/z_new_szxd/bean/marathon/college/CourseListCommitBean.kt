/*
 * Holds the page number, page size and course status filter for a course list request, and every
 * field may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

data class CourseListCommitBean(
    // 页码
    val pageNo: Int?,
    // 每页大小
    val pageSize: Int?,
    // 课程状态
    val status:Int?
)
