/*
 * Refund state, read by the adapter; the default of 0 displays as under review.
 */
package com.synonor.order.after.bean

import io.realm.internal.Keep

@Keep
data class AfterOrderMatchBean(
    var status: Int? = 0,
)
