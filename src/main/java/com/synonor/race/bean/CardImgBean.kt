package com.synonor.race.bean

import androidx.annotation.Keep
import com.luck.picture.lib.entity.LocalMedia

/**
 * 带标题的证件图片
 */
@Keep
data class CardImgBean(
    var title: String? = null,
    var localMedia: LocalMedia? = null
)
