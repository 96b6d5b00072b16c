/*
 * Names, by a nullable integer id, the course whose registration information is queried.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

data class QueryRegistrationInfoCommitBean(
    val courseId: Int?
)
