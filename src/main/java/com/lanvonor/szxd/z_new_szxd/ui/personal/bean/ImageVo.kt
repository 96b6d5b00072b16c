/*
 * Holds one image record, its URL and related identifiers, all nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import androidx.annotation.Keep

@Keep
data class ImageVo(
    val businessId: String?,
    val imgUrl: String?,
    val rid: String?,
    val templateId: String?
)
