/*
 * Holds a nullable message text and integer status in a mutable, kept data class.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep

@Keep
data class UploadSportBean(
    var message: String?,
    var status: Int?
)
