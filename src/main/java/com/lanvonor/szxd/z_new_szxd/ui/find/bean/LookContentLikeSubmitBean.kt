/*
 * Carries a nullable content id and a nullable type value for a like submission.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.bean

data class LookContentLikeSubmitBean(
    val contentId: String?,
    val type: Int?
)
