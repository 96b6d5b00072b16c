/*
 * Nullable holder for one home feature entry: an id, an image URL, a jump level and a ClientJump
 * target, all defaulting to null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import androidx.annotation.Keep

@Keep
data class HomeFeatureChild(
    var id: String? = null,
    var jumpImgUrl: String? = null,
    var jumpLevel: Int? = null,
    var clientJump: ClientJump? = null
)
