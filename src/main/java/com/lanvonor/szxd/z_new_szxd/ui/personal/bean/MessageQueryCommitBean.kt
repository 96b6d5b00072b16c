/*
 * Holds the filter and paging criteria for a message query. Every field is nullable and defaults
 * to null, so a caller names only the criteria it needs and leaves the rest unset.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep

@Keep
data class MessageQueryCommitBean(
    val accountId: String? = null,
    val businessChildCode: String? = null,
    val businessCode: String? = null,
    val comeStatus: Int? = null,
    val createEndTime: String? = null,
    val createStartTime: String? = null,
    val deleteStatus: Int? = null,
    val pageNo: Int? = null,
    val pageQueryFlag: Boolean? = null,
    val pageSize: Int? = null,
    val readStatus: Int? = null,
    val sendChannelList: List<Any>? = null,
    val sendStatus: Int? = null,
    val sendUserId: Int? = null,
    val templateId: Int? = null,
    val sendChannel: Int? = null,
    val messageType: Int? = null
)
