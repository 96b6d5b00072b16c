/*
 * Immutable event holding a nullable UserPost and an integer position.
 */
package com.synonor.order.logistics.bean

import androidx.annotation.Keep

@Keep
class LogisticsRefreshEvent(val data: UserPost?, val position: Int)
