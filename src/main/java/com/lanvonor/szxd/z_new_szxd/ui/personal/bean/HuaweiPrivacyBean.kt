/*
 * Holds a privacy prompt's title, notification text and open status, all nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep

@Keep
data class HuaweiPrivacyBean(
    var notification: String?,
    var openStatus: Boolean?,
    var title: String?,
)
