/*
 * Holds payment request fields as nullable strings that default to null. @Keep stops code
 * shrinking from renaming or removing them.
 */
package com.synonor.pay

import androidx.annotation.Keep

@Keep
data class WxReq(
    val `package`:String?=null,
    val appid:String?=null ,
    val sign:String?=null,
    val trade_type:String? =null,
    val result_code:String?=null,
    val partnerid:String?=null,
    val prepayid:String?=null,
    val noncestr:String?=null,
    val timestamp:String?=null,
){
}
