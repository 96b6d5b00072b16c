/*
 * Groups payment channels under a name, type and id, split into one list that is shown and one
 * that is hidden.
 */
package com.synonor.pay.bean

import androidx.annotation.Keep

@Keep
data class PayTypeListBean(
    var channelDiscountsHiddenList:List<PayTypeBean>? = null,
    var channelDiscountsShowList:List<PayTypeBean>? = null,
    var name:String? = null,
    var type:String? = null,
    var id:String? = null,
)
