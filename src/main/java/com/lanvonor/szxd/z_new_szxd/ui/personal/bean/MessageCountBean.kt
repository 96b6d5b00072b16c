/*
 * Wraps the unread message count, which defaults to zero when omitted.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep

@Keep
data class MessageCountBean(
    var unReadMessageCount: Int? = 0
)
