/*
 * Pairs an order id with a user type, both required non-null strings.
 */
package com.synonor.pay.bean

import androidx.annotation.Keep

@Keep
data class PayTypeListParam(var orderId:String,var userType:String)
